package app.payment.ui;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** Stand-in for the Easebuzz payment kit's card field encryption (the kit is not served): AES. */
public class CardEncryptor {
    public byte[] encrypt(String value, SecretKeySpec key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
    }
}
