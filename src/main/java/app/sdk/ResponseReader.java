/*
 * Reads an HTTP response body and passes it, with the status code, to a ResponseHandler, returning
 * that handler's boolean result. The class also holds shared static state: a connection timeout
 * that starts at 0 and the preference keys in persistedKeys.
 */
package app.sdk;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.zip.GZIPInputStream;

public abstract class ResponseReader {

    public static int connectionTimeout;

    public static final String[] persistedKeys;

    static {
        new androidx.lifecycle.M_2(15, ResponseReader.class.getSimpleName());
        connectionTimeout = 0;
        // global_properties matches the preference key that Singular.saveGlobalProperties writes.
        persistedKeys = new String[]{
                "e",
                "global_properties",
                "referrer_data"
        };
    }


    public static boolean readResponse(Singular singular, ResponseHandler responseHandler, long timestamp, int retryTimeout, HttpURLConnection httpConn) throws IOException {
        httpConn.connect();
        // The status code is read before the body. getInputStream throws for error statuses, so
        // those responses leave through IOException instead of reaching the handler.
        int statusCode = httpConn.getResponseCode();
        StringBuffer stringBuffer = new StringBuffer();
        InputStream is = httpConn.getInputStream();
        BufferedReader reader = null;
        try {
            // Only a Content-Encoding exactly equal to gzip is unwrapped; any other encoding is
            // read as plain text using the default charset.
            if (null != httpConn.getContentEncoding() && httpConn.getContentEncoding().equals("gzip")) {
                reader = new BufferedReader(new InputStreamReader(new GZIPInputStream(is)));
            } else {
                reader = new BufferedReader(new InputStreamReader(is));
            }
            String line = "";
            // readLine strips line terminators, so a body with several lines is joined without
            // newlines.
            while ((line = reader.readLine()) != null) {
                stringBuffer.append(line);
            }
        } finally {
            // Closing the reader also closes the wrapped stream. The raw stream is closed directly
            // only when no reader was built, and disconnect runs even if closing throws.
            try {
                if (reader != null) {
                    reader.close();
                } else {
                    is.close();
                }
            } finally {
                httpConn.disconnect();
            }
        }
        String message = stringBuffer.toString();
        long endTime = System.currentTimeMillis();
        return responseHandler.handleResponse(singular, statusCode, message);
    }


}
