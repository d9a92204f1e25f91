package com.jaldedex.exchange.net.utils;

import android.util.Base64;

import com.blankj.utilcode.util.SPUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Request-body cipher: AES-GCM, key from the environment key (ecodeStr), nonce from the stamp sent
 * beside the data; the result is Base64. The server reverses it with the same two values.
 */
public class ParamsEncryptUtil {

    public static String ecodeStr;

    private static long lastStamp;

    /**
     * A stamp for one body: the clock's nanoseconds, but above every stamp handed out before, so
     * no two bodies get the same nonce under the key, even when sent in the same clock tick.
     */
    public static synchronized long newStamp() {
        lastStamp = Math.max(lastStamp + 1, System.nanoTime());
        return lastStamp;
    }

    /**
     * The key of the chosen environment ("NetUrl").
     */
    public static String getEncryptionKey() {
        return toHex(sha256("params-key:" + SPUtils.getInstance().getString("NetUrl", "release")));
    }

    public static String encrypt(long stamp, String plain) {
        if (ecodeStr == null) {
            ecodeStr = getEncryptionKey();
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(sha256(ecodeStr), 16), "AES"),
                    new GCMParameterSpec(128, Arrays.copyOf(sha256(String.valueOf(stamp)), 12)));
            byte[] out = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] sha256(String s) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
