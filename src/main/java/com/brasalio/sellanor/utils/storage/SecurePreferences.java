/*
 * Wraps SharedPreferences so that stored string values, and optionally their names, are
 * AES-encrypted and Base64-encoded. The AES key is the SHA-256 digest of an account id. Values
 * pass through the CBC writer and reader ciphers, and names pass through the ECB keyWriter. The
 * first constructor keys the ciphers at once, while the second leaves them unkeyed until start
 * supplies the id, so start must run before any put, getString or encrypted-name lookup.
 */
package com.brasalio.sellanor.utils.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;

import com.brasalio.sellanor.view.core.BaseApplication;
import com.ixvoza.vis.mcare.storage.SharedPreferencesManager;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SecurePreferences {

    /**
     * writer and reader share one key and IV, so the reader can decrypt anything the writer
     * produced; keyWriter uses the same key for preference names.
     */
    private final Cipher writer;
    private final Cipher reader;
    private final Cipher keyWriter;
    private static final String CHARSET = "UTF-8";
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    private static final String SECRET_KEY_HASH_TRANSFORMATION = "SHA-256";
    private static final String KEY_TRANSFORMATION = "AES/ECB/PKCS5Padding";

    private final SharedPreferences preferences;
    /**
     * When true, every lookup, write and removal encrypts the caller's name first, so the stored
     * name never equals the plain one.
     */
    private final boolean encryptKeys;

    /**
     *
     * This will initialize an instance of the SecurePreferences class
     *
     * @param context used to retrieve the the SharedPreferences
     */
    public SecurePreferences(Context context, String tag, String accountId, boolean encryptKeys) throws SecurePreferencesException {
        try {
            this.writer = Cipher.getInstance(TRANSFORMATION);
            this.reader = Cipher.getInstance(TRANSFORMATION);
            this.keyWriter = Cipher.getInstance(KEY_TRANSFORMATION);
            initCiphers(accountId);
            this.preferences = context.getSharedPreferences(tag, Context.MODE_PRIVATE);
            this.encryptKeys = encryptKeys;
        } catch (GeneralSecurityException | UnsupportedEncodingException e) {
            throw new SecurePreferencesException(e);
        }
    }

    /**
     * The ciphers stay unkeyed here; using one before start makes doFinal throw, which convert
     * rethrows as SecurePreferencesException.
     */
    public SecurePreferences(Context context, boolean encryptKeys){
        try {
            this.writer = Cipher.getInstance(TRANSFORMATION);
            this.reader = Cipher.getInstance(TRANSFORMATION);
            this.keyWriter = Cipher.getInstance(KEY_TRANSFORMATION);

            this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
            this.encryptKeys = encryptKeys;

        } catch (GeneralSecurityException e) {
            throw new SecurePreferencesException(e);
        }
    }

    public void start( String accountId){
        try {
            // A null id is not persisted.
            if (accountId == null) {
                initCiphers("");
            }else{
                SharedPreferencesManager sharedPreferencesManager = new SharedPreferencesManager(BaseApplication.getApplicationInstance().getContext());
                sharedPreferencesManager.saveString("USER_ACCOUNT_ID", accountId);
                initCiphers(accountId);
            }
        } catch (GeneralSecurityException | UnsupportedEncodingException e) {
            throw new SecurePreferencesException(e);
        }
    }


    /**
     * Rekeys all three ciphers together; after a rekey with a different id, entries written before
     * it no longer decrypt to their original text.
     */
    protected void initCiphers(String secureKey) throws UnsupportedEncodingException,
            NoSuchAlgorithmException, InvalidKeyException, InvalidAlgorithmParameterException {
        IvParameterSpec ivParameterSpec = getIv();
        SecretKeySpec secretKey = getSecretKey(secureKey);
        writer.init(Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec);
        reader.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec);
        keyWriter.init(Cipher.ENCRYPT_MODE, secretKey);
    }

    /**
     * Takes the first block-size bytes (16 for AES) of a constant string, so every initialisation
     * uses the same IV and values stay readable across restarts; the string must be at least one
     * block long or arraycopy throws.
     */
    protected IvParameterSpec getIv() {
        String ivString = "fldsjfodasjifudslfjdsaofshaufihadsf";
        byte[] bytes = new byte[writer.getBlockSize()];
        byte[] ivBytes = ivString.getBytes();
        System.arraycopy(ivBytes, 0, bytes, 0, writer.getBlockSize());
        return new IvParameterSpec(bytes);
    }

    protected SecretKeySpec getSecretKey(String key) throws UnsupportedEncodingException,
            NoSuchAlgorithmException {
        byte[] keyBytes = createKeyBytes(key);
        return new SecretKeySpec(keyBytes, TRANSFORMATION);
    }

    /**
     * Digest of the id's UTF-8 bytes; always 32 bytes, giving a 256-bit AES key for any id length.
     */
    protected byte[] createKeyBytes(String key) throws UnsupportedEncodingException,
            NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance(SECRET_KEY_HASH_TRANSFORMATION);
        md.reset();
        byte[] keyBytes = md.digest(key.getBytes(CHARSET));
        return keyBytes;
    }

    public void put(String key, String value) {
        // A null value deletes the entry instead of storing anything.
        if (value == null) {
            preferences.edit().remove(toKey(key)).apply();
        } else {
            putValue(toKey(key), value);
        }
    }

    public boolean containsKey(String key) {
        // The name goes through toKey exactly as in put; keyWriter uses no IV, so the same name
        // always encrypts to the same stored name.
        return preferences.contains(toKey(key));
    }

    public void removeValue(String key) {
        if (writer != null) {
            if (reader != null) {
                if (keyWriter != null) {
                    // Deletes under the same transformed name that put used.
                    preferences.edit().remove(toKey(key)).apply();
                }
            }
        }
    }

    /**
     * This acts as <code>getString</code> in a <code>SharedPreferences</code> instance.
     *
     * @param key key for preference
     * @throws SecurePreferencesException
     * @see SharedPreferences#getString(String, String)
     */
    public String getString(String key) throws SecurePreferencesException {
        // Returns null only when the entry is absent; a cipher failure on a present entry throws
        // SecurePreferencesException instead.
        if (preferences.contains(toKey(key))) {
            String securedEncodedValue = preferences.getString(toKey(key), "");
            return decrypt(securedEncodedValue);
        }
        return null;
    }

    public void clear() {
        // Empties the whole preference file, including entries this class did not write, such as
        // other keys in the default preferences used by the second constructor.
        preferences.edit().clear().apply();
    }

    private String toKey(String key) {
        if (encryptKeys)
            return encrypt(key, keyWriter);
        else
            return key;
    }

    private void putValue(String key, String value) {
        String secureValueEncoded = encrypt(value, writer);
        preferences.edit().putString(key, secureValueEncoded).apply();
    }

    /**
     * UTF-8 bytes, then the given cipher, then Base64 with NO_WRAP so the result has no line
     * breaks; the parameter shadows the writer field so that one method serves both names and
     * values.
     */
    private String encrypt(final String value, final Cipher writer) {
        byte[] secureValue;
        try {
            secureValue = convert(writer, value.getBytes(CHARSET));
        } catch (UnsupportedEncodingException e) {
            throw new SecurePreferencesException(e);
        }
        return Base64.encodeToString(secureValue, Base64.NO_WRAP);
    }

    private String decrypt(final String securedEncodedValue) {
        // Undoes encrypt in reverse order; only values come through here, because encrypted names
        // are never decrypted.
        byte[] securedValue = Base64.decode(securedEncodedValue, Base64.NO_WRAP);
        byte[] value = convert(reader, securedValue);
        try {
            return new String(value, CHARSET);
        } catch (UnsupportedEncodingException e) {
            throw new SecurePreferencesException(e);
        }
    }

    /**
     * doFinal returns the cipher to its keyed state, so one instance serves every call; any
     * exception, such as an unkeyed cipher or bad padding, is rethrown unchecked.
     */
    private static byte[] convert(Cipher cipher, byte[] bs) throws SecurePreferencesException {
        byte[] val = null;
        try {
            val = cipher.doFinal(bs);
        } catch (Exception e) {
            throw new SecurePreferencesException(e);
        }
        return val;
    }

    /**
     * Unchecked, so callers of put and getString need no throws clause.
     */
    public static class SecurePreferencesException extends RuntimeException {
        private static final long serialVersionUID = -3575012486030244916L;

        public SecurePreferencesException(Throwable e) {
            super(e);
        }
    }

}
