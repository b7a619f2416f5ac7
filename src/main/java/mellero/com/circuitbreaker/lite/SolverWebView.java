/*
 * Turns pinch gestures on a web page into calls into the page's script, rather than leaving them
 * to WebView's own zoom. Initialize applies the settings and creates the ScaleGestureDetector, and
 * onTouchEvent feeds touches to it. Its callbacks onScaleBegin and onScale update the shared
 * gesture fields and, once the gesture settles, post a javascript: URL through WebViewExecute.
 * While a pinch is active, BlockTouchEvents keeps touches away from the base WebView; ACTION_UP,
 * ACTION_CANCEL and ResetState clear that state.
 */
package mellero.com.circuitbreaker.lite;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class SolverWebView extends WebView implements ScaleGestureDetector.OnScaleGestureListener
{
    /**
     * Stays null until Initialize finishes, and until then the scale handlers do nothing.
     */
    private ScaleGestureDetector ScaleDetector = null;

    private float LastScaleFactor = 0.0f;
    private float ScaleFactor = 0.0f;
    private boolean BlockTouchEvents = false;

    private boolean Focused = false;
    private int FocusedCounter = 0;

    private double FocusX = 0;
    private double FocusY = 0;
    private int ScaleDirection = 0;
    private boolean ForwardEvent = false;

    public SolverWebView(Context context)
    {
        super(context);
    }

    public SolverWebView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void Initialize()
    {
        try
        {
            WebSettings settings = this.getSettings();
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            settings.setSupportZoom(true);
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            settings.setDomStorageEnabled(true);
            settings.setLoadsImagesAutomatically(false);
            settings.setDatabaseEnabled(false);
            settings.setGeolocationEnabled(false);
            settings.setAllowFileAccess(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
            settings.setJavaScriptEnabled(true);
            settings.setDefaultTextEncodingName("utf-8");

            this.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

            this.setScrollbarFadingEnabled(false);

            this.setWebViewClient(new WebViewClient());
            this.setWebChromeClient(new WebChromeClient());

            // Created last, so if an earlier setting call throws, the catch leaves ScaleDetector
            // null and pinch handling stays off.
            ScaleDetector = new ScaleGestureDetector(getContext(), this);
        }
        catch (Exception ex)
        {

        }
    }

    private void WebViewExecute(final String Command)
    {
        // Posting queues the load on the view's UI thread, so this can be called from any thread;
        // null means no extra headers.
        this.post(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    loadUrl(Command, null);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        });
    }

    public void ResetState()
    {
        // Clearing BlockTouchEvents here lets the base WebView receive touches again without
        // waiting for ACTION_UP.
        LastScaleFactor = 0.0f;
        ScaleFactor = 0.0f;
        BlockTouchEvents = false;

        Focused = false;
        FocusedCounter = 0;

        FocusX = 0;
        FocusY = 0;
        ScaleDirection = 0;
        ForwardEvent = false;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector)
    {
        try
        {
            if (ScaleDetector != null)
            {
                LastScaleFactor = ScaleFactor;
                // Because onScale returns false, the detector measures against the span at
                // onScaleBegin, so this is the factor for the whole gesture so far: 1.10 then 1.15
                // gives direction -1, and 1.15 then 1.12 gives 1.
                ScaleFactor = detector.getScaleFactor();

                // The focus point is only tracked until the gesture has settled
                if (!Focused)
                {
                    FocusX = detector.getFocusX();
                    FocusY = detector.getFocusY();
                }

                if (ScaleFactor > LastScaleFactor)
                {
                    ScaleDirection = -1;
                }
                else
                {
                    ScaleDirection = 1;
                }

                if (Focused)
                {
                    // Only every other scale event is forwarded to the page
                    if (ForwardEvent)
                    {
                        // FocusX and FocusY are doubles, so the script receives text such as
                        // '540.0'; the direction arrives as '-1' or '1'.
                        WebViewExecute("javascript:koedL.TK62('" + FocusX + "','" + FocusY + "','" + ScaleDirection + "');");
                    }
                }
                else if (FocusedCounter++ >= 3)
                {
                    // Traced from onScaleBegin, events one to four raise the counter from 0 and
                    // record the focus. The fourth event sets Focused, and ForwardEvent has
                    // toggled back to true, so the fifth, seventh and later odd events are sent
                    // with the fourth event's focus.
                    Focused = true;
                }

                ForwardEvent = !ForwardEvent;
            }
        }
        catch (Exception ex)
        {

        }

        // False keeps the detector accumulating from the gesture start instead of restarting at
        // each event.
        return false;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector)
    {
        try
        {
            if (ScaleDetector != null)
            {
                Focused = false;
                FocusedCounter = 0;
                // Cleared on ACTION_UP, or by ResetState.
                BlockTouchEvents = true;
                ForwardEvent = true;
            }
        }
        catch (Exception ex)
        {

        }

        // True accepts the gesture, so onScale calls follow.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector)
    {
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        try
        {
            switch (ev.getAction())
            {
                case MotionEvent.ACTION_DOWN:
                    ScaleDetector.onTouchEvent(ev);

                    break;
                case MotionEvent.ACTION_MOVE:
                    ScaleDetector.onTouchEvent(ev);

                    break;
                // Only the scale values are cleared here; Focused, FocusedCounter and ForwardEvent
                // are reset by the next onScaleBegin.
                case MotionEvent.ACTION_UP:
                    FocusX = 0;
                    FocusY = 0;
                    ScaleDirection = 0;
                    ScaleFactor = 0.0f;
                    LastScaleFactor = 0.0f;
                    BlockTouchEvents = false;

                    ScaleDetector.onTouchEvent(ev);

                    performClick();

                    break;
                // A cancelled gesture ends without a lift, so it clears the state too.
                case MotionEvent.ACTION_CANCEL:
                    ResetState();
                    ScaleDetector.onTouchEvent(ev);

                    break;
            }
        }
        catch (Exception ex)
        {
        }

        // During a pinch the base WebView never sees the events, so its scrolling and built-in
        // zoom stay idle; ACTION_UP clears the flag first, so the lift itself reaches super.
        if (!BlockTouchEvents)
        {
            return super.onTouchEvent(ev);
        }

        return true;
    }

    @Override
    public boolean performClick()
    {
        try
        {
            super.performClick();
        }
        catch (Exception ex)
        {

        }

        // Reports the click as handled even when the base call throws.
        return true;
    }
}
