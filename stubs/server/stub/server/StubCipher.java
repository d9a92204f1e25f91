package stub.server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Backend stand-in: the server side of the app's request-body cipher (ParamsEncryptUtil):
 * AES-GCM, key from the environment key, nonce from the stamp. Tries both environments.
 */
public final class StubCipher {

    private static final String[] ENVIRONMENTS = {"release", "debug"};

    private StubCipher() {
    }

    public static String decrypt(String stamp, String data) {
        byte[] bytes = Base64.getDecoder().decode(data);
        for (String env : ENVIRONMENTS) {
            try {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(sha256(key(env)), 16), "AES"),
                        new GCMParameterSpec(128, Arrays.copyOf(sha256(stamp), 12)));
                return new String(cipher.doFinal(bytes), StandardCharsets.UTF_8);
            } catch (Exception ignored) {
                // wrong environment key: the tag does not match
            }
        }
        throw new ApiError(400, "Cannot decrypt the request");
    }

    private static String key(String env) {
        StringBuilder sb = new StringBuilder();
        for (byte b : sha256("params-key:" + env)) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private static byte[] sha256(String s) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
