/*
 * The AES key the widget's token is sealed with, kept in the device's AndroidKeyStore under one
 * alias (made on first use), and the opening of a sealed token: Base64 of a 12-byte GCM nonce
 * followed by the ciphertext.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.security.Key;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.GCMParameterSpec;

public final class SosWidgetKeys {
    public static final String ALIAS = "amity.sos-widget";

    private SosWidgetKeys() {
    }

    public static synchronized Key getSecretKey() throws Exception {
        KeyStore store = KeyStore.getInstance("AndroidKeyStore");
        store.load(null);
        Key key = store.getKey(ALIAS, null);
        if (key != null) {
            return key;
        }
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        generator.init(new KeyGenParameterSpec.Builder(ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build());
        return generator.generateKey();
    }

    /** The token a stored value seals, or null when there is none or it does not open. */
    public static String openToken(String stored) {
        if (stored == null) {
            return null;
        }
        try {
            byte[] payload = Base64.decode(stored, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, getSecretKey(), new GCMParameterSpec(128, payload, 0, 12));
            return new String(cipher.doFinal(payload, 12, payload.length - 12), CharsetConstants.DEFAULT);
        } catch (Exception e) {
            return null;
        }
    }
}
