package util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayDeque;

import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the Easebuzz payment kit's small utility (the kit is not served): remembers the
 * last few things clicked, at most its capacity, and turns a pass phrase into an AES key.
 */
public class BoundedList {
    public final int capacity;
    public final ArrayDeque<Object> items = new ArrayDeque<>();

    public BoundedList(int capacity) {
        this.capacity = capacity;
    }

    public void onCardClicked(Object clicked) {
        if (items.size() == capacity) {
            items.removeFirst();
        }
        items.addLast(clicked);
    }

    /** A 128-bit AES key from the first bytes of the phrase's SHA-256. */
    public static SecretKeySpec toKey(String phrase) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(phrase.getBytes(StandardCharsets.UTF_8));
            return new SecretKeySpec(hash, 0, 16, "AES");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
