/*
 * Sends a multipart/form-data POST over HttpURLConnection with a bearer token, writing each part
 * straight to the connection's output stream. Calls follow a fixed order. The constructor opens
 * the connection and stream, writeFile and writeField add parts in any order, and finishRequest
 * closes the body once, checks for status 200 and returns the response text. The afterFileBytes
 * flag is the only state carried from one part to the next.
 */
package app.eco.network;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public final class MultipartUploader {

    public HttpURLConnection connection;
    public DataOutputStream outputStream;

    // True while the last bytes written are file data with no CRLF after them.
    private boolean afterFileBytes;

    public MultipartUploader(String url, String accessToken) throws IOException {

        // This boundary must match the literal repeated in writeFile, writeField and
        // finishRequest; change all four together.
        String boundary = "*****";

        connection = (HttpURLConnection) new URL(url).openConnection();

        connection.setUseCaches(false);
        connection.setDoOutput(true);
        connection.setDoInput(true);

        connection.setRequestMethod("POST");
        connection.setRequestProperty("Connection", "Keep-Alive");
        connection.setRequestProperty("Cache-Control", "no-cache");
        connection.setRequestProperty(
                "Content-Type", "multipart/form-data;boundary=" + boundary);
        connection.setRequestProperty("Authorization", "Bearer " + accessToken);

        // Opening the output stream connects, so every setRequestProperty call has to come before
        // this line.
        outputStream = new DataOutputStream(connection.getOutputStream());
    }

    public void writeFile(File file) throws IOException {
        String name = file.getName();
        String uriString = file.getPath();
        String boundary = "*****";
        String crlf = "\r\n";
        String twoHyphens = "--";

        // Part header: delimiter line, disposition with field name file and the file's name, then
        // an empty line before the raw bytes.
        outputStream.writeBytes(twoHyphens + boundary + crlf);
        outputStream.writeBytes("Content-Disposition: form-data; name=\"" + "file" + "\";filename=\"" +
                    name + "\"" + crlf);
        outputStream.writeBytes(crlf);

        // Copies in chunks of up to 2048 bytes; the first pass writes zero bytes, and the loop
        // stops when read returns -1. For example, a 5000-byte file may go out as 2048, 2048 and
        // 904.
        int maxBufferSize = 1024 * 2;
        byte[] buffer = new byte[maxBufferSize];
        FileInputStream fileInputStream = new FileInputStream(uriString);

        for (int bytesRead = 0; bytesRead >= 0; bytesRead = fileInputStream.read(buffer)) {
            outputStream.write(buffer, 0, bytesRead);
        }
        // No CRLF follows the data here; the next writeField or finishRequest supplies it.
        afterFileBytes = true;
    }

    public void writeField(String key, String value) throws IOException {
        String boundary = "*****";
        String crlf = "\r\n";
        String twoHyphens = "--";

        // Ends a preceding file part with its CRLF before the next delimiter, then clears the
        // flag.
        if (afterFileBytes) {
            outputStream.writeBytes(crlf);
            afterFileBytes = false;
        }
        outputStream.writeBytes(twoHyphens + boundary + crlf);
        outputStream.writeBytes("Content-Disposition: form-data;" +
                    " name=\"" + key + "\"" + crlf);
        outputStream.writeBytes("Content-Type: text/plain; " +
                    "charset=UTF-8" + crlf);
        outputStream.writeBytes(crlf);

        outputStream.writeBytes(value + crlf);

        outputStream.flush();
    }

    public String finishRequest() throws IOException {

        String boundary = "*****";
        String crlf = "\r\n";
        String twoHyphens = "--";

        outputStream.writeBytes(crlf);
        outputStream.writeBytes(twoHyphens + boundary + twoHyphens + crlf);

        outputStream.flush();
        outputStream.close();

        // getResponseCode waits for the server's reply; any status other than 200 becomes an
        // IOException carrying the code.
        int responseCode = connection.getResponseCode();

        if (responseCode != 200) {
            throw new IOException("Server returned non-OK status: " + responseCode);
        }

        BufferedInputStream bufferedInputStream =
                new BufferedInputStream(connection.getInputStream());

        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(
                bufferedInputStream));

        StringBuilder sb = new StringBuilder();

        String jsonResponse;

        while((jsonResponse = bufferedReader.readLine()) != null) {
            // Each line gets a newline appended, so the result always ends in one even if the body
            // did not.
            sb.append(jsonResponse).append("\n");
        }

        bufferedReader.close();

        String result = sb.toString();

        connection.disconnect();

        return result;
    }
}
