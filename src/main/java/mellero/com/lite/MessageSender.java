/*
 * Sends msgs[0] off the UI thread as the URL-encoded form field "message" in one HTTP POST to a
 * fixed endpoint. The response is not read, protocol and IO errors are dropped, and the result is
 * always 0. onProgressUpdate and onPostExecute forward to handleProgress and handleResult, which
 * do nothing here and can be overridden.
 */
package mellero.com.lite;

import android.os.AsyncTask;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

class MessageSender extends AsyncTask<String, Integer, Long> {
		@Override
		protected Long doInBackground(String... msgs) {
	
			HttpClient webClient = new DefaultHttpClient();
			HttpPost webPost = new HttpPost("http://www.sample-host.example/request.php");
			
			try {
	
				List<NameValuePair> params = new ArrayList<NameValuePair>(1);
				// At least one string must be passed to execute, or this index throws inside the
				// background task.
				params.add(new BasicNameValuePair("message", msgs[0]));
				webPost.setEntity(new UrlEncodedFormEntity(params));
				webClient.execute(webPost);	
				
			} catch (ClientProtocolException e) {
			} catch (IOException e) {
			}
			
			return 0L;
		}
	
		@Override
		protected void onProgressUpdate(Integer... progress) {
			handleProgress(progress);
		}
	
		@Override
		protected void onPostExecute(Long result) {
			handleResult(result);
		}
	
		protected void handleProgress(Integer... progress) {
		}
	
		protected void handleResult(Long result) {
		}	
}
