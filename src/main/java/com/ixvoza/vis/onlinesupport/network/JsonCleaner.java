/*
 * Turns Retrofit response bodies that arrive wrapped in a jsonCallback(...) call into bare JSON
 * text. fromBody reads the whole body through TypedInputToString, strips the wrapper with two
 * anchored regular expressions, and returns the resulting String instead of a Gson-parsed object.
 * Every method first builds an AspectJ join point from a static descriptor prepared when the class
 * loads. Any Throwable is handed to ExceptionHandler for logging and then rethrown unchanged.
 */
package com.ixvoza.vis.onlinesupport.network;

import com.google.gson.Gson;
import com.ixvoza.lib.seclibng.ExceptionHandler;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import retrofit.converter.ConversionException;
import retrofit.converter.GsonConverter;
import retrofit.mime.TypedInput;

public class JsonCleaner extends GsonConverter {
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    static {
        // Descriptors must exist before any method runs, because each method passes its descriptor
        // to Factory.makeJP on entry.
        ajc$preClinit();
    }

    /**
     * An in-memory TypedInput over a fixed byte array; its length and its stream both come from
     * that one array, so they always agree.
     */
    static class JsonTypedInput implements TypedInput {
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;
        private static JoinPoint.StaticPart ajc$tjp_2;
        /**
         * Held by reference, not copied, so later changes to the caller's array show through
         * length() and in().
         */
        private final byte[] mStringBytes;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("JsonCleaner.java", JsonTypedInput.class);
            ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "mimeType", "com.ixvoza.vis.onlinesupport.network.JsonCleaner$JsonTypedInput", "", "", "", "java.lang.String"), 91);
            ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "length", "com.ixvoza.vis.onlinesupport.network.JsonCleaner$JsonTypedInput", "", "", "", "long"), 96);
            ajc$tjp_2 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "in", "com.ixvoza.vis.onlinesupport.network.JsonCleaner$JsonTypedInput", "", "", "java.io.IOException", "java.io.InputStream"), 101);
        }

        JsonTypedInput(byte[] bytes) {
            this.mStringBytes = bytes;
        }

        @Override
        public String mimeType() {
            Factory.makeJP(ajc$tjp_0, this, this);
            return "charset=UTF-8";
        }

        @Override
        public long length() {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
            int length;
            try {
                // Counts bytes, not characters: the two-character text é1, encoded as UTF-8 in
                // fromBody, gives a length of 3.
                length = this.mStringBytes.length;
            } catch (Throwable e) {
                ExceptionHandler.aspectOf().ExceptionLogging(point, e);
                throw e;
            }
            return length;
        }

        @Override
        public InputStream in() throws IOException {
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
            try {
                // Each call opens a fresh stream at position zero, so the same body can be read
                // more than once.
                return new ByteArrayInputStream(this.mStringBytes);
            } catch (Throwable e) {
                ExceptionHandler.aspectOf().ExceptionLogging(point, e);
                throw e;
            }
        }
    }

    /**
     * Prepares the two descriptors for fromBody and TypedInputToString, which those methods later
     * pass to Factory.makeJP.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("JsonCleaner.java", JsonCleaner.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "fromBody", "com.ixvoza.vis.onlinesupport.network.JsonCleaner", "retrofit.mime.TypedInput:java.lang.reflect.Type", "body:type", "retrofit.converter.ConversionException", "java.lang.Object"), 38);
        ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("8", "TypedInputToString", "com.ixvoza.vis.onlinesupport.network.JsonCleaner", "retrofit.mime.TypedInput", "body", "", "java.lang.String"), 56);
    }

    public JsonCleaner(Gson gson) {
        super(gson);
    }

    public JsonCleaner(Gson gson, String charset) {
        super(gson);
    }

    // Strips the JSONP callback wrapper and returns the bare JSON text
    @Override
    public Object fromBody(TypedInput body, Type type) throws ConversionException {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, body, type);
        try {
            // Only a leading jsonCallback( and a trailing ); are removed. For example,
            // jsonCallback({"a":1}); becomes {"a":1}, and a ");" inside a string value is kept.
            String json = TypedInputToString(body).replaceFirst("^jsonCallback\\(", "").replaceFirst("\\);$", "");
            JsonTypedInput myTypedInput = new JsonTypedInput(json.getBytes(Charset.forName("UTF-8")));
            if (json == null) {
                throw new ConversionException(json);
            }
            // Returns the stripped String itself, because the type argument is not consulted; the
            // result is text whatever type is asked for.
            return json;
        } catch (Throwable e) {
            // ConversionException and runtime failures alike are logged with a join point that
            // records body and type, then rethrown.
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }

    /**
     * Reads the stream line by line and joins the lines with no separator, so line breaks vanish:
     * a body of {"a":, a line break, then 1} yields {"a":1}. The reader uses the platform default
     * charset. An IOException while opening or reading is only printed, and the text gathered so
     * far is returned, so an unreadable body comes back empty or partial instead of failing.
     */
    static String TypedInputToString(TypedInput body) {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, null, null, body);
        try {
            StringBuilder text = new StringBuilder();
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new InputStreamReader(body.in()));
                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    text.append(line);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Closing the outer reader also closes the body's stream; a failure while closing
                // is only printed.
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return text.toString();
        } catch (Throwable e) {
            ExceptionHandler.aspectOf().ExceptionLogging(point, e);
            throw e;
        }
    }
}
