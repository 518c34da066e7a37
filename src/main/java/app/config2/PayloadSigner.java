/*
 * Declares a sign operation over a byte array, which may raise the listed crypto exceptions, plus
 * a list of numeric entries. SignatureArrays.toSignatures turns those entries into KeyValue
 * objects, each paired with the signer itself.
 */
package app.config2;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.crypto.NoSuchPaddingException;

import kotlin.collections.CollectionsKt;

import app.data.KeyValue;

interface PayloadSigner {

    byte[] sign(final byte[] data)
            throws InvalidKeyException,
            NoSuchAlgorithmException,
            SignatureException,
            NoSuchPaddingException;

    List<? extends Number> entries();

    abstract class SignatureArrays {

        public static KeyValue[] toSignatures(final PayloadSigner obj) {

            final List<? extends Number> keys = obj.entries();
            final Collection<KeyValue> vals = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keys, 10));

            for (final Number key : keys) {

                // intValue truncates, so an entry of 2.7 becomes key 2. Order follows entries(),
                // and an empty list yields an empty array.
                final KeyValue kv = new KeyValue(key.intValue(), obj);

                vals.add(kv);
            }

            return vals.toArray(new KeyValue[0]);
        }
    }
}
