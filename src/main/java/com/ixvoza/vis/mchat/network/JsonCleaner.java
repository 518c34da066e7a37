/*
 * Retrofit converter that reads the whole response body as text, removes a jsonCallback wrapper
 * and returns the remaining JSON as a String. The callback therefore receives a String rather than
 * a model. Parsing into the request's model class happens later, in RequestFactoryCallBack.
 * TypedInputToString drains the body stream line by line and closes the reader in a finally block.
 */
package com.ixvoza.vis.mchat.network;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import retrofit.converter.ConversionException;
import retrofit.converter.GsonConverter;
import retrofit.mime.TypedInput;

public class JsonCleaner extends GsonConverter {

   public JsonCleaner(Gson gson) {
      super(gson);
   }

   public JsonCleaner(Gson gson, String charset) {
      super(gson);
   }


   @Override
   public Object fromBody(TypedInput body, Type type) throws ConversionException {

      String bodyString = TypedInputToString(body);
      // Only a leading jsonCallback( and a trailing ); are removed, so these substrings inside the
      // payload are kept. Example: jsonCallback({"a":1}); becomes {"a":1}.
      bodyString = bodyString.replaceFirst("^jsonCallback\\(", "");
      bodyString = bodyString.replaceFirst("\\);$", "");

      body = new JsonTypedInput(bodyString.getBytes(Charset.forName("UTF-8")));
      // UTF-8 is the same charset you used for String.getBytes(). 

      if (bodyString == null) {
         throw new ConversionException(bodyString);
      }

      return bodyString;
   }


   /**
    * In-memory TypedInput over a fixed byte array; its length is the byte count, and each in()
    * call returns a new stream that starts at the first byte.
    */
   class JsonTypedInput implements TypedInput {
      private final byte[] mStringBytes;

      JsonTypedInput(byte[] stringBytes) {
         mStringBytes = stringBytes;
      }

      @Override
      public String mimeType() {
         return "charset=UTF-8";
      }

      @Override
      public long length() {
         return mStringBytes.length;
      }

      @Override
      public InputStream in() throws IOException {
         return new ByteArrayInputStream(mStringBytes);
      }
   }

    /* reading typedInput string from server! */

   static String TypedInputToString(TypedInput body) {
      // Lines are appended without their line breaks, so "a\nb" comes back as "ab". On an
      // IOException the trace is printed and whatever text was read so far is returned.
      BufferedReader br = null;
      StringBuilder sb = new StringBuilder();

      try {
         br = new BufferedReader(new InputStreamReader(body.in()));
         String line;
         while ((line = br.readLine()) != null) {
            sb.append(line);
         }
      } catch (IOException e) {
         e.printStackTrace();

      } finally {
         if (br != null) {
            try {
               // Closing is attempted even after a read error; a failure to close is only printed.
               br.close();
            } catch (IOException e) {
               e.printStackTrace();
            }
         }
      }

      return sb.toString();
   }

}
