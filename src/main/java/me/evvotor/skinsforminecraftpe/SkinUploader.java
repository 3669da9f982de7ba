/*
 * Uploads a skin on a background thread as a hand-built multipart/form-data POST. The body holds
 * the name, category and creator fields, then the optional device and messaging ids, then the PNG
 * file. The JSON reply decides what is posted to the UI. On success the cached my-skins file is
 * deleted, a device id from the reply is stored if none was set yet, and the new skin id goes to
 * SkinSubmittedRunnable. On an error reply, its description is appended to statusView. I/O
 * failures and replies that can't be parsed append a generic error message.
 */
package me.evvotor.skinsforminecraftpe;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

class SkinUploader extends Thread {
    final SubmitActivity activity;
    final String name;
    final String category;
    final String creatorLink;
    /**
     * deviceId and gcmId may be null or empty; in that case the field is left out of the request.
     */
    final String deviceId;
    final String gcmId;
    final String filePath;
    /**
     * Status text that the result and error runnables append to.
     */
    final TextView statusView;

    SkinUploader(SubmitActivity activity, String name, String category, String creatorLink, String deviceId, String gcmId, String filePath, TextView statusView) {
        this.activity = activity;
        this.name = name;
        this.category = category;
        this.creatorLink = creatorLink;
        this.deviceId = deviceId;
        this.gcmId = gcmId;
        this.filePath = filePath;
        this.statusView = statusView;
    }

    public void run() {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL("https://gallery.example/api/1.8/dynamic/submit_activity.php").openConnection();
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.setRequestProperty("Charset", "UTF-8");
            // The boundary declared here must exactly match the delimiter lines written below.
            // Each part is preceded by two dashes plus the boundary, and the body ends with the
            // same line with two more dashes added.
            conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=*****++++++************++++++++++++");
            // writeBytes keeps only the low byte of each char, so non-ASCII text in the fields is
            // garbled; the name check limits the name to a-z, A-Z, 0-9 and spaces.
            DataOutputStream outputStream = new DataOutputStream(conn.getOutputStream());
            outputStream.writeBytes("--*****++++++************++++++++++++\r\n");
            outputStream.writeBytes("Content-Disposition: form-data; name=\"skinName\"\r\n\r\n" + this.name + "\r\n");
            outputStream.writeBytes("--*****++++++************++++++++++++\r\n");
            outputStream.writeBytes("Content-Disposition: form-data; name=\"skinCategory\"\r\n\r\n" + this.category + "\r\n");
            outputStream.writeBytes("--*****++++++************++++++++++++\r\n");
            outputStream.writeBytes("Content-Disposition: form-data; name=\"skinCreator\"\r\n\r\n" + this.creatorLink + "\r\n");
            // Each field is written as a header, a blank line, the value and CRLF, followed by a
            // delimiter line, so every later part already has a delimiter in front of it.
            outputStream.writeBytes("--*****++++++************++++++++++++\r\n");

            // Optional fields are skipped when null or empty. Each one writes its own trailing
            // delimiter, so the file part still follows exactly one delimiter.
            if(this.deviceId != null && !this.deviceId.equals("")) {
                outputStream.writeBytes("Content-Disposition: form-data; name=\"uniqueDeviceId\"\r\n\r\n" + this.deviceId + "\r\n");
                outputStream.writeBytes("--*****++++++************++++++++++++\r\n");
            }

            if(this.gcmId != null && !this.gcmId.equals("")) {
                outputStream.writeBytes("Content-Disposition: form-data; name=\"gcm\"\r\n\r\n" + this.gcmId + "\r\n");
                outputStream.writeBytes("--*****++++++************++++++++++++\r\n");
            }

            File file = new File(this.filePath);
            // The file part uses the delimiter written after the last field and sends only the
            // file's base name as filename.
            outputStream.writeBytes("Content-Disposition: form-data; name=\"skinFile\";filename=\"" + file.getName() + "\"\r\n");
            outputStream.writeBytes("Content-Type: image/png\r\n");
            outputStream.writeBytes("\r\n");

            FileInputStream fileInputStream = new FileInputStream(file);
            byte[] buffer = new byte[4096];
            int bytesRead;
            // Copies the file in chunks of up to 4096 bytes; read returns -1 at end of file, and
            // only bytesRead bytes of each chunk are written.
            while((bytesRead = fileInputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }

            // CRLF ends the file content before the closing delimiter, whose two extra dashes end
            // the multipart body.
            outputStream.writeBytes("\r\n");
            outputStream.writeBytes("--*****++++++************++++++++++++--\r\n");
            fileInputStream.close();
            // The body is flushed and closed before getInputStream below, which waits for the
            // server's reply.
            outputStream.flush();
            outputStream.close();

            BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            // readLine returns null on an empty reply. Further lines are joined without line
            // breaks, and only while ready reports data that can be read without blocking.
            String response = reader.readLine();
            while(reader.ready()) {
                response += reader.readLine();
            }
            reader.close();

            try {
                // A reply that is empty or isn't valid JSON, or lacks "error" or "skinId", goes to
                // the unexpected-error path.
                JSONObject json = new JSONObject(response == null ? "" : response);
                if(!json.getBoolean("error")) {
                    // Remove my_skins_1.0.json
                    File cacheFile = new File(this.activity.context.getCacheDir(), "my_skins_1.0.json");
                    // The result of delete is ignored, so a cache file that is already missing
                    // makes no difference.
                    cacheFile.delete();
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.activity.context);
                    if(prefs.getString("uniqueDeviceId", "0").equals("0")) { // If uniqueDeviceId is set to the zero value, set it to that provided by the API.
                        try {
                            // A reply without "udi" only logs the exception; the submission still
                            // counts as successful.
                            prefs.edit().putString("uniqueDeviceId", json.getString("udi")).commit();
                        }
                        catch(JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // If "skinId" is missing, this throws after the cache file has already been
                    // deleted, and the user sees the unexpected-error message.
                    Integer skinId = json.getInt("skinId");
                    activity.runOnUiThread(new SkinSubmittedRunnable(this, skinId));
                }
                else {
                    // When "error" is true, the reply's own description is shown instead of the
                    // generic message.
                    activity.runOnUiThread(new ShowUploadDescriptionRunnable(this, json));
                }
            }
            catch(JSONException e) {
                e.printStackTrace();
                activity.runOnUiThread(new UploadUnexpectedErrorRunnable(this));
            }
        }
        catch(IOException e) {
            e.printStackTrace();
            // Connection, write and read failures all end here and show the same
            // upload_unexpected_error text as a reply that can't be parsed.
            activity.runOnUiThread(new UploadIoErrorRunnable(this));
        }
    }
}
