/*
 * Hosts a local HTML circuit page in a landscape web view and bridges it to Android storage. The
 * page calls the object it sees as JsInterface to pick a text file, to save circuit text, CSV or
 * PNG data, and to hand over its state for backup. Android answers only by queueing javascript:
 * URLs into the web view on the UI thread. Backed-up state sits in static strings so that
 * onRestore can replay it into a new activity instance in the same process. File work runs on
 * plain background threads, and each outcome is reported to the page as a notice.
 */
package mellero.com.circuitbreaker.lite;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public class MainActivity extends Activity
{
    /**
     * Set in onCreate; every later use, including tasks posted from background threads, checks it
     * for null first.
     */
    private SolverWebView MobileWebView;

    /**
     * onActivityResult matches this code to recognise the picker result started by the
     * pull-circuit action.
     */
    private final int FILE_SELECT_CODE = 1;
    private final int ALLOW_EXTERNAL_STORAGE_CODE = 2;
    /**
     * Folder name used under Download for text and CSV files and under Pictures for PNG files, on
     * both storage paths.
     */
    private final String FOLDER_TITLE = "CircuitSolver";
    /**
     * At most this many entries from the saved options' values list are replayed by onRestore.
     */
    private final int ATTRIBUTE_SHOW_SIZE = 2;
    private final String[] Permissions = { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE };
    /**
     * Stands in for every single quote in circuit text sent to the page, so the text cannot close
     * a single-quoted script string.
     */
    private final String QUOTE_ESCAPE = "#QUOTE#";
    /**
     * Makes the page call onBackup with its title, its serialized circuit, its options as JSON and
     * seven view values, in onBackup's parameter order.
     */
    private final String BACKUP_SCRIPT = "javascript:JsInterface.onBackup(X1K3.UykRD.vpH3YVK.title, koedL.QQ4YW(), JSON.stringify(X1K3.UykRD.SSi6L) ,X1K3.UykRD.tzKe2, X1K3.UykRD.zFHwQp0, X1K3.UykRD.fwgVAP, X1K3.UykRD.Ikdn, X1K3.UykRD.dd0Ot, X1K3.UykRD.TrTHVO, X1K3.UykRD.ch7v);";
    /**
     * Initial location offered by the picker on API 26 and above: the app folder inside the shared
     * Download directory.
     */
    private final String DOWNLOAD_DIRECTORY = "content://com.android.externalstorage.documents/document/primary:Download/" + FOLDER_TITLE;
    /**
     * Static so the last backup outlives this activity instance; empty strings mean no backup yet,
     * which onRestore checks on the first three.
     */
    private static String FileName = "", SavedInstance = "", SystemOptions = "", Zoom = "", DeltaX = "", DX = "", XOffset = "", DeltaY = "", DY = "", YOffset = "";
    /**
     * Recomputed by DetermineExternalState before each use; available without writeable means a
     * read-only mount.
     */
    private boolean ExternalStorageAvailable = false, ExternalStorageWriteable = false;
    private String ExternalStorageState = "";

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        // The permission request is asynchronous and its result is not awaited, so
        // InitializeDirectory below may run before the user answers.
        RequestPermissions();

        // Set up web-view
        MobileWebView = findViewById(R.id.activity_main_webview);
        // Stays hidden until the page calls onRestore, which reveals it after any saved state has
        // been replayed.
        MobileWebView.setVisibility(View.INVISIBLE);

        try
        {
            // Kept in its own try so a failure here still lets the bridge be registered and the
            // page load.
            MobileWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

            // Force landscape
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        // Registered before loadUrl so the page's scripts can reach JsInterface from their first
        // run.
        MobileWebView.addJavascriptInterface(new MainActivity.JavaScriptInterface(), "JsInterface");
        MobileWebView.Initialize();

        // load the local html file
        MobileWebView.loadUrl("file:///android_asset/index.html");
        InitializeDirectory();
    }

    /**
     * Makes sure the app folder exists under the shared Download directory when storage is mounted
     * writable; in every other state it only shows a toast.
     */
    public void InitializeDirectory()
    {
        DetermineExternalState();

        if (ExternalStorageAvailable && ExternalStorageWriteable)
        {
            try {
                // From API 29 a MediaStore row carrying the relative path Download/CircuitSolver
                // is inserted; the returned URI's text is then handed to File and created if
                // absent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                {
                    // Special case
                    ContentResolver resolver = getContentResolver();

                    ContentValues contentValues = new ContentValues();
                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/" + FOLDER_TITLE);

                    Uri uri = resolver.insert(MediaStore.Files.getContentUri("external"), contentValues);

                    String path = String.valueOf(uri);
                    File dir = new File(path);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                }
                else {
                    // Before API 29 the folder is built from the public Download path; mkdirs also
                    // creates any missing parent.
                    String SavePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + FOLDER_TITLE;
                    File dir = new File(SavePath);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                }
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            Toast.makeText(getApplicationContext(), "No Access To External Storage.", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onDestroy()
    {
        if (MobileWebView != null)
        {
            try
            {
                // Back up the current state before tearing down the web-view
                WebViewExecute(BACKUP_SCRIPT);
                // The bridge is removed and JavaScript disabled so the page can no longer call
                // into a finishing activity.
                MobileWebView.removeJavascriptInterface("JsInterface");
                MobileWebView.getSettings().setJavaScriptEnabled(false);

                // Detached from its parent before destroy; the parent is cast to ViewGroup.
                ViewParent parent = MobileWebView.getParent();
                if (parent != null)
                    ((ViewGroup) parent).removeView(MobileWebView);

                MobileWebView.clearHistory();
                MobileWebView.removeAllViews();
                MobileWebView.destroy();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        super.onDestroy();
    }

    /**
     * Methods annotated with JavascriptInterface run on a WebView background thread, not the UI
     * thread, so all view work here goes through WebViewExecute or WebviewSetVisibility.
     */
    class JavaScriptInterface
    {
        /**
         * Dispatches on the action string; an unknown action does nothing, and action must be
         * non-null or equals throws.
         */
        @JavascriptInterface
        public void javascript_native_hook(String action, String filename, String data)
        {
            if (action.equals("pull-circuit"))
            {
                // The picker is launched from a new thread; any failure posts the file-manager
                // error notice to the page.
                new Thread(){

                    @Override
                    public void run()
                    {
                        try
                        {
                            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                            // Asks for read, write, persistable and prefix grants on the chosen
                            // document.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            intent.setType("text/plain");

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                            {
                                // EXTRA_INITIAL_URI exists only from API 26; older versions open
                                // the picker at its default location.
                                intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse(DOWNLOAD_DIRECTORY));
                            }

                            // The choice comes back through onActivityResult with
                            // FILE_SELECT_CODE.
                            startActivityForResult(Intent.createChooser(intent, "Select Simulation File."), FILE_SELECT_CODE);
                        } catch (Exception ex) {
                            WebViewExecute("javascript:PZzth.Y7k0(LXwE.FILE_MANAGER_ERROR[X1K3.x5lzZt.aglzc[X1K3.UykRD.OqTTy]]);javascript:PZzth.show(X1K3.DclA3.PM0PP);");
                            ex.printStackTrace();
                        }
                    }
                }.start();
            }
            else if (action.equals("push-circuit"))
            {
                WriteFile(filename, data);
            }
            else if (action.equals("push-image"))
            {
                // Every ".txt" in the name is replaced, so "amp.txt" becomes "amp.png"; a name
                // without ".txt" keeps its text unchanged.
                filename = filename.replaceAll("\\.txt", ".png");
                WriteImage(filename, data);
            }
            else if (action.equals("push-csv"))
            {
                // Same renaming as for images, for example "sweep.txt" becomes "sweep.csv", then
                // saved as text through SaveText.
                filename = filename.replaceAll("\\.txt", ".csv");
                WriteFile(filename, data);
            }
        }

        /**
         * Only stores the ten strings in the static fields; nothing reaches disk, so the backup
         * lasts as long as the process.
         */
        @JavascriptInterface
        public void onBackup(String title, String data, String options, String zoom, String deltaX, String dx, String xOffset, String deltaY, String dy, String yOffset)
        {
            FileName = title;
            SavedInstance = data;
            SystemOptions = options;
            Zoom = zoom;
            DeltaX = deltaX;
            DX = dx;
            XOffset = xOffset;
            DeltaY = deltaY;
            DY = dy;
            YOffset = yOffset;
        }

        /**
         * Asks for landscape only when the current configuration is portrait; any error is
         * ignored.
         */
        @JavascriptInterface
        public void forceOrientation()
        {
            try
            {
                Configuration config = getResources().getConfiguration();

                if(config.orientation == Configuration.ORIENTATION_PORTRAIT)
                {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
            }
            catch(Exception ignored)
            {}
        }

        /**
         * Replays a stored backup into the page in a fixed order, then always reveals the web
         * view.
         */
        @JavascriptInterface
        public void onRestore()
        {
            // The three texts must be non-empty; the view values are not checked and are sent as
            // they are.
            if (FileName.length() > 0 && SavedInstance.length() > 0 && SystemOptions.length() > 0)
            {
                try
                {
                    if (MobileWebView != null)
                    {
                        // Single quotes become QUOTE_ESCAPE and both arguments are JSON-quoted,
                        // the same form onActivityResult uses for a picked file.
                        String load = "javascript:koedL.WnBd(" + JSONObject.quote(FileName) + "," + JSONObject.quote(SavedInstance.replaceAll("'", QUOTE_ESCAPE)) + ");";
                        WebViewExecute(load);

                        // A parse failure here skips the remaining replay steps, but the view
                        // still becomes visible below.
                        JSONObject obj = new JSONObject(SystemOptions);

                        if (obj.has("values"))
                        {
                            String values = obj.getString("values");

                            if (values.length() > 0)
                            {
                                // Brackets and double quotes are stripped and the rest split on
                                // commas: ["10","20","30"] becomes 10, 20 and 30, and only index 0
                                // with "10" and index 1 with "20" are sent.
                                values = values.replaceAll("\\[", "").replaceAll("\\]", "").replaceAll("\"", "");
                                String[] v = values.split(",");

                                for (int i = 0; i < v.length && i < ATTRIBUTE_SHOW_SIZE; ++i)
                                {

                                    load = "javascript:koedL.LQmzQf('" + i + "','" + v[i].trim() + "');";
                                    WebViewExecute(load);
                                }
                            }
                        }

                        // Queued after the text hand-off; all scripts are posted to the UI thread
                        // in order, so this runs after it.
                        load = "javascript:file_loader.click();";
                        WebViewExecute(load);

                        // View values go last, as single-quoted strings in onBackup's parameter
                        // order.
                        load = "javascript:koedL.YAyDEK('" + Zoom + "','" + DeltaX + "','" + DX + "','" + XOffset + "','" + DeltaY + "','" + DY + "','" + YOffset + "');";
                        WebViewExecute(load);
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            // Outside the check, so the page is shown whether or not a backup existed or its
            // replay failed.
            WebviewSetVisibility(View.VISIBLE);
        }
    }

    /**
     * Both flags are reset first, then set from the state: mounted gives both true, read-only
     * gives available only, any other state leaves both false.
     */
    @SuppressLint("ObsoleteSdkInt")
    private void DetermineExternalState()
    {
        ExternalStorageAvailable = false;
        ExternalStorageWriteable = false;
        ExternalStorageState = Environment.getExternalStorageState();

        if (Environment.MEDIA_MOUNTED.equals(ExternalStorageState))
            ExternalStorageWriteable = ExternalStorageAvailable = true;
        else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(ExternalStorageState))
            ExternalStorageAvailable = true;
        else
            ExternalStorageWriteable = ExternalStorageAvailable = false;
    }

    /**
     * Collects only the permissions not yet granted and asks for them in one request; returns true
     * when all were already granted, false when a request was made.
     */
    private boolean RequestPermissions()
    {
        List<String> requests = new ArrayList<>();

        for(String p : Permissions)
        {
            if(ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED)
                requests.add(p);
        }

        if(!requests.isEmpty())
        {
            ActivityCompat.requestPermissions(this, requests.toArray(new String[requests.size()]), ALLOW_EXTERNAL_STORAGE_CODE);
            return false;
        }

        return true;
    }

    /**
     * Steps back in the web view's history when possible, otherwise uses the default behaviour;
     * with a null web view the press does nothing.
     */
    @Override
    public void onBackPressed()
    {
        try
        {
            if (MobileWebView != null)
            {
                if(MobileWebView.canGoBack())
                    MobileWebView.goBack();
                else
                    super.onBackPressed();
            }
        }
        catch(Exception ignored)
        {}
    }

    /**
     * Landscape is requested again on every resume before the web view resumes.
     */
    @Override
    public void onResume()
    {
        super.onResume();

        try
        {
            // Resume web-view
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            if (MobileWebView != null)
                MobileWebView.onResume();
        }
        catch (Exception ignored)
        {}
    }

    /**
     * onPause runs on the UI thread, so runOnUiThread inside WebViewExecute loads the backup
     * script at once, before ResetState and the web view's own pause.
     */
    @Override
    public void onPause()
    {
        super.onPause();

        try
        {
            // Pause web-view
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            if (MobileWebView != null)
            {
                // onDestroy tears the web-view down before its backup script can answer
                WebViewExecute(BACKUP_SCRIPT);
                MobileWebView.ResetState();
                MobileWebView.onPause();
            }
        }
        catch (Exception ignored)
        {}
    }

    /**
     * Only a successful picker result is handled; a cancel or another request code does nothing,
     * and the read runs off the UI thread.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent result)
    {
        super.onActivityResult(requestCode, resultCode, result);

        if(requestCode == FILE_SELECT_CODE && resultCode == RESULT_OK)
        {
            new Thread(){

                public void run()
                {
                    try
                    {
                        if(result != null)
                        {
                            // Get the Uri of the selected file
                            Uri uri = result.getData();
                            String path = uri.getPath();

                            // Keeps the text after the "raw:" marker:
                            // "/document/raw:/sdcard/Download/a.txt" yields
                            // "/sdcard/Download/a.txt"; a path of exactly "raw:" splits to an
                            // empty array and gives "", which posts the failure notice.
                            if(path != null && path.contains("raw:"))
                            {
                                String[] tmp = path.split("raw:");

                                if(tmp.length > 1)
                                    path = tmp[1];
                                else if(tmp.length > 0 && !tmp[0].contains("raw:"))
                                    path = tmp[0];
                                else
                                    path = "";
                            }

                            // A null path from the URI throws here, and the outer catch posts the
                            // failure notice.
                            if(path.equals(""))
                            {
                                PostActionNotCompleted();
                            }
                            else {
                                // The File serves only for its name: the text before the first dot
                                // becomes the title, so "bridge.v2.txt" gives "bridge"; contents
                                // are read through the URI.
                                File f = new File(path);
                                String text = ReadText(uri);
                                // ReadText has already posted the failure notice when it returns
                                // null.
                                if (text == null)
                                    return;

                                // Check null web-view
                                try {
                                    // Escape the quotes as to not incur javascript error
                                    text = text.replaceAll("'", QUOTE_ESCAPE);
                                    if (MobileWebView != null) {
                                        String cmd = "javascript:koedL.WnBd(" + JSONObject.quote(f.getName().split("\\.")[0].trim()) + "," + JSONObject.quote(text) + ");";
                                        // Text and title are handed over, the load is triggered,
                                        // then a backup is taken so the new circuit survives a
                                        // restart.
                                        WebViewExecute(cmd);
                                        WebViewExecute("javascript:file_loader.click();");
                                        WebViewExecute(BACKUP_SCRIPT);
                                    }
                                } catch (Exception e) {
                                    PostActionNotCompleted();
                                    e.printStackTrace();
                                }
                            }
                        }
                        else
                            PostActionNotCompleted();
                    }
                    catch(Exception e)
                    {
                        PostActionNotCompleted();
                        e.printStackTrace();
                    }
                }
            }.start();
        }
    }

    /**
     * Saves on a new thread with notify set, so the page gets a success or failure notice.
     */
    private void WriteFile(final String fileName, final String data)
    {
        new Thread(){

            public void run()
            {
                SaveText(data, fileName, true);
            }
        }.start();
    }

    /**
     * Queues a javascript: URL load on the UI thread; called from the UI thread it runs at once,
     * from other threads in posting order.
     */
    private void WebViewExecute(final String Command)
    {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try
                {
                    if (MobileWebView != null)
                        MobileWebView.loadUrl(Command, null);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Visibility is changed on the UI thread for the same reason as script loads.
     */
    private void WebviewSetVisibility(final int Visibility)
    {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try
                {
                    if (MobileWebView != null)
                        MobileWebView.setVisibility(Visibility);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shared failure notice for reading, loading and saving.
     */
    public void PostActionNotCompleted()
    {
        WebViewExecute("javascript:PZzth.Y7k0(LXwE.ACTION_NOT_COMPLETED[X1K3.x5lzZt.aglzc[X1K3.UykRD.OqTTy]]);javascript:PZzth.show(X1K3.DclA3.PM0PP);");
    }

    /**
     * Strips the PNG data-URL prefix, decodes the Base64 and builds a Bitmap; errors here are only
     * printed, with no notice to the page.
     */
    public void WriteImage(final String fileName, final String fileData)
    {
        new Thread()
        {
            public void run()
            {
                try
                {
                    // data url
                    String base64Image = fileData.replace("data:image/png;base64,", "");
                    byte[] imageAsBytes = Base64.decode(base64Image, Base64.DEFAULT);
                    Bitmap image = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);

                    // If decoding gave a null bitmap, compress throws inside SaveImage and the
                    // failure notice is posted there.
                    SaveImage(image, fileName);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    @SuppressLint("ObsoleteSdkInt")
    private void SaveImage(Bitmap image, String name)
    {
        // From API 29 the image is inserted into MediaStore under Pictures/CircuitSolver and
        // written through the resolver stream; the notice carries the URI path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        {
            try
            {
                ContentResolver r = getContentResolver();

                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
                values.put(MediaStore.MediaColumns.TITLE, name);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + FOLDER_TITLE + "/");

                Uri uri = r.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                OutputStream output = r.openOutputStream(Objects.requireNonNull(uri));

                // PNG is lossless, so the quality argument does not change the output.
                image.compress(Bitmap.CompressFormat.PNG, 100, output);
                Objects.requireNonNull(output).close();

                WebViewExecute("javascript:PZzth.Y7k0(" + JSONObject.quote(uri.getPath()) + ");javascript:PZzth.show(X1K3.DclA3.KKsVzH);");
            }
            catch(Exception e)
            {
                PostActionNotCompleted();
                e.printStackTrace();
            }
        }
        else
        {
            try
            {
                // Before API 29 the file is written straight into the public Pictures folder, and
                // the notice carries its absolute path.
                String SavePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/" + FOLDER_TITLE + "/";
                new File(SavePath).mkdirs();
                File file = new File(SavePath, name);

                FileOutputStream output = new FileOutputStream(file);
                image.compress(Bitmap.CompressFormat.PNG, 100, output);
                Objects.requireNonNull(output).close();

                WebViewExecute("javascript:PZzth.Y7k0(" + JSONObject.quote(file.getAbsolutePath()) + ");javascript:PZzth.show(X1K3.DclA3.KKsVzH);");
            }
            catch (Exception e)
            {
                PostActionNotCompleted();
                e.printStackTrace();
            }
        }
    }

    /**
     * notify controls only the success and failure notices; the no-storage notice is posted
     * whenever storage is not mounted writable, on either API branch.
     */
    private void SaveText(final String text, final String file, final boolean notify)
    {
        DetermineExternalState();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        {
            if(ExternalStorageAvailable && ExternalStorageWriteable)
            {
                try
                {
                    ContentValues values = new ContentValues();
                    ContentResolver r = getContentResolver();

                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, file);
                    values.put(MediaStore.MediaColumns.TITLE, file);
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "text/plain");
                    values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/" + FOLDER_TITLE + "/");

                    // Inserted into the external Files collection with the relative path
                    // Download/CircuitSolver/ and the given name as display name.
                    Uri uri = r.insert(MediaStore.Files.getContentUri("external"), values);

                    OutputStream output = r.openOutputStream(Objects.requireNonNull(uri));

                    // getBytes uses the platform default charset.
                    output.write(text.getBytes());
                    output.close();

                    // The notice shows a fixed "/Downloads/CircuitSolver/" path plus the name, not
                    // the URI that was written.
                    if (notify)
                        WebViewExecute("javascript:PZzth.Y7k0(" + JSONObject.quote("/Downloads/" + FOLDER_TITLE + "/" + file) + ");javascript:PZzth.show(X1K3.DclA3.KKsVzH);");
                }
                catch(Exception e)
                {
                    if (notify)
                        PostActionNotCompleted();
                    e.printStackTrace();
                }
            }
            else
            {
                // No external storage detected
                WebViewExecute("javascript:PZzth.Y7k0(LXwE.NO_EXTERNAL_STORAGE_DETECTED[X1K3.x5lzZt.aglzc[X1K3.UykRD.OqTTy]]);javascript:PZzth.show(X1K3.DclA3.PM0PP);");
            }
        }
        else
        {
            if(ExternalStorageAvailable && ExternalStorageWriteable)
            {
                try
                {
                    String SavePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + FOLDER_TITLE + "/";

                    File dir = new File(SavePath);
                    // mkdir creates only the last level, so the Download directory itself must
                    // already exist.
                    dir.mkdir();
                    File obj = new File(dir, file);
                    FileOutputStream output = new FileOutputStream(obj);
                    output.write(text.getBytes());
                    output.flush();
                    output.close();

                    if (notify)
                        WebViewExecute("javascript:PZzth.Y7k0(" + JSONObject.quote("/Downloads/" + FOLDER_TITLE + "/" + file) + ");javascript:PZzth.show(X1K3.DclA3.KKsVzH);");
                }
                catch (Exception e)
                {
                    if (notify)
                        PostActionNotCompleted();
                    e.printStackTrace();
                }
            }
            else
            {
                // No external storage detected
                WebViewExecute("javascript:PZzth.Y7k0(LXwE.NO_EXTERNAL_STORAGE_DETECTED[X1K3.x5lzZt.aglzc[X1K3.UykRD.OqTTy]]);javascript:PZzth.show(X1K3.DclA3.PM0PP);");
            }
        }
    }

    /**
     * Reads line by line and appends a newline after each, so "a\r\nb" comes back as "a\nb\n"; on
     * any failure it posts the notice and returns null.
     */
    private String ReadText(Uri uri)
    {
        StringBuilder contents = new StringBuilder();

        try
        {
            InputStream input = getContentResolver().openInputStream(uri);
            BufferedReader reader = new BufferedReader(new InputStreamReader(Objects.requireNonNull(input)));
            String line;

            while((line = reader.readLine()) != null)
            {
                contents.append(line);
                contents.append("\n");
            }

            input.close();
        }
        catch(Exception e)
        {
            PostActionNotCompleted();
            e.printStackTrace();
            return null;
        }

        return contents.toString();
    }
}
