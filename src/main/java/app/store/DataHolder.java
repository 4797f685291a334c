/*
 * Keeps one object in data and lets the type code set by each constructor decide which of several
 * unrelated roles the instance plays: a prefix-code decoding tree (16), an annotation map keyed by
 * annotation type (2), a composite over an array of i0_2 loaders (3), a JSON options object (9), a
 * URL (7), a Charset (17), one of several owner objects (10 to 14), or a NamedVersion set read
 * through getAgents. Most methods cast data to the class their role needs, so calling one meant
 * for another role fails with ClassCastException. The static instance is the shared holder that
 * CacheComponentFactory creates lazily.
 */
package app.store;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;

import app.payment.ui.k1_2;

import com.razorpay.d1_2;
import com.razorpay.e2_2;
import com.razorpay.f1_2;
import com.razorpay.i1_2;
import com.razorpay.k_2;
import com.razorpay.l_2;
import com.razorpay.m1_2;
import com.razorpay.n_2;
import com.razorpay.q0_2;
import com.razorpay.t_2;
import com.razorpay.u1_2;
import com.razorpay.u_2;
import com.razorpay.x0_2;
import com.razorpay.x1_2;

import fg.d0_2;

import g6.i0_2;

import gh.c0_2;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.net.URL;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import k6.i_2;

import org.json.JSONException;
import org.json.JSONObject;

public class DataHolder implements w2.a_2, c4.a_2, i0_2, j6.c_2, n_2, f1_2, u_2, c0_2 {
   /**
    * Volatile so the double-checked creation in CacheComponentFactory publishes a fully
    * constructed holder to other threads.
    */
   public static volatile DataHolder instance;
   // Selects which role this instance plays and how data is interpreted.
   public int type;
   /**
    * Runtime class follows type: int[] for 16, HashMap or null for 2, i0_2[] for 3, i_2 for 4,
    * SparseArray for 5, d0_2 for 6, URL for 7, SparseIntArray or null for 8, JSONObject or null
    * for 9, the passed owner for 10 to 14, sg.k_2 for 15, Charset for 17, and an empty HashSet for
    * other codes passed to the (int, i1_2) constructor.
    */
   public Object data;

   // Binary tree of the given depth, every node initially undefined (-1).
   public DataHolder(int depth) {
      this.type = 16;
      // A full tree of depth d needs 2^(d+1)-1 slots, so depth 2 gives 7; node n has children 2n+1
      // and 2n+2, and -1 marks a slot no code reaches yet.
      int[] nodes = new int[(1 << depth + 1) - 1];
      this.data = nodes;
      Arrays.fill(nodes, -1);
   }

   public DataHolder(int type, i1_2 marker) {
      this.type = type;
      // Type 2 leaves data null, which a, size and hasAnnotation treat as an empty map and
      // toString prints as [null].
      if (type == 2) {
         return;
      }
      if (type == 5) {
         this.data = new SparseArray<>();
      } else if (type == 15) {
         // Builds the same sg.k_2 that the three-argument constructor would with 5, 5 and minutes.
         this.data = new sg.k_2(rg.c_2.h, 5, 5L, TimeUnit.MINUTES);
      } else {
         // Any other code, including the 0 that CacheComponentFactory passes, gets an empty
         // HashSet that getAgents later exposes.
         this.data = new HashSet<>();
      }
   }

   public DataHolder(SparseIntArray highestPositionMap) {
      this.type = 8;
      this.data = highestPositionMap;
   }

   public DataHolder(SparseIntArray array, int mask) {
      // Only bit 0 of mask matters: set gives a fresh SparseIntArray, clear gives null.
      this((mask & 1) != 0 ? new SparseIntArray() : null);
   }

   public DataHolder(com.razorpay.i0_2 dialog) {
      this.type = 14;
      this.data = dialog;
   }

   public DataHolder(q0_2 owner) {
      this.type = 10;
      this.data = owner;
   }

   public DataHolder(x1_2 owner) {
      this.type = 11;
      this.data = owner;
   }

   public DataHolder(x0_2 owner) {
      this.type = 12;
      this.data = owner;
   }

   public DataHolder(com.razorpay.k1_2 owner) {
      this.type = 13;
      this.data = owner;
   }

   public DataHolder(d0_2 source) {
      this.type = 6;
      this.data = source;
   }

   public DataHolder(String options) {
      this.type = 9;
      // On malformed JSON the error is reported and data stays null.
      try {
         this.data = new JSONObject(options);
      } catch (JSONException e) {
         com.razorpay.e_2.i("CheckoutOptions", "S0", e.getMessage());
      }
   }

   public DataHolder(URL url) {
      this.type = 7;
      this.data = url;
   }

   public DataHolder(Charset charset) {
      this.type = 17;
      this.data = charset;
   }

   public DataHolder(HashMap annotations) {
      this.type = 2;
      this.data = annotations;
   }

   public DataHolder(i_2 uri) {
      this.type = 4;
      this.data = uri;
   }

   public DataHolder(sg.k_2 pool) {
      this.type = 15;
      this.data = pool;
   }

   public DataHolder(i0_2[] loaders) {
      this.type = 3;
      this.data = loaders;
   }

   public DataHolder(int maxIdle, long keepAlive, TimeUnit timeUnit) {
      this(new sg.k_2(rg.c_2.h, maxIdle, keepAlive, timeUnit));
   }

   // Reads a run-length encoded list of code lengths and builds the decoding tree.
   public static DataHolder buildHuffmanTree(InputStream in, int valueCount) throws IOException {
      // The first byte is the entry count minus one, so 0 means one entry and 255 means 256; at
      // end of stream read returns -1, size becomes 0 and the exception follows.
      int size = in.read() + 1;
      if (size == 0) {
         throw new IOException("Cannot read the size of the encoded tree, unexpected end of stream");
      }
      byte[] encodedTree = new byte[size];
      (new DataInputStream(in)).readFully(encodedTree);
      int[] bitLengths = new int[valueCount];
      int maxLength = 0;
      int position = 0;

      for(int index = 0; index < size; ++index) {
         byte entry = encodedTree[index];
         // Each entry is a run: the high nibble is count minus one and the low nibble is length
         // minus one, so 0x21 gives the next three values length 2. Lengths therefore span 1 to
         // 16; values after the last run keep length 0 and get no leaf, and runs totalling more
         // than valueCount overflow bitLengths with ArrayIndexOutOfBoundsException.
         int count = ((entry & 0xf0) >> 4) + 1;
         int length = (entry & 0xf) + 1;

         for(int repeat = 0; repeat < count; ++repeat) {
            bitLengths[position] = length;
            ++position;
         }

         maxLength = Math.max(maxLength, length);
      }

      int[] permutation = new int[valueCount];

      for(int index = 0; index < valueCount; ++index) {
         permutation[index] = index;
      }

      int[] sortedLengths = new int[valueCount];
      int next = 0;

      // Counting sort by length: values of equal length stay in ascending order, so the codes come
      // out canonical.
      for(int length = 0; length < valueCount; ++length) {
         for(int value = 0; value < valueCount; ++value) {
            if (bitLengths[value] == length) {
               sortedLengths[next] = length;
               permutation[next] = value;
               ++next;
            }
         }
      }

      int[] codes = new int[valueCount];
      int code = 0;
      int codeIncrement = 0;
      int lastLength = 0;

      // Assigns codes left-aligned in 16 bits, walking from the longest length down; each step
      // first adds the increment 2^(16-length) of the previous entry's length. Lengths {1,2,2} for
      // values 0, 1, 2 give value 2 code 0x0000 (00), value 1 code 0x4000 (01), and value 0 code
      // 0x8000 (1).
      for(int index = valueCount - 1; index >= 0; --index) {
         code += codeIncrement;
         if (sortedLengths[index] != lastLength) {
            lastLength = sortedLengths[index];
            codeIncrement = 1 << 16 - lastLength;
         }
         codes[permutation[index]] = code;
      }

      // Depth equals the longest code length, so every code fits.
      DataHolder tree = new DataHolder(maxLength);

      for(int value = 0; value < valueCount; ++value) {
         int length = bitLengths[value];
         if (length > 0) {
            // Shifting into the top half and reversing moves the code's first bit to bit 0, which
            // assignLeaf consumes first; code 0x4000 (01) becomes path 2, taking child 0 then
            // child 1.
            tree.assignLeaf(0, Integer.reverse(codes[value] << 16), length, value);
         }
      }

      return tree;
   }

   /**
    * Returns secondary when primary is null, holds a null map or is empty, and primary itself when
    * secondary is; only when both have entries is a new type-2 holder built, keyed by annotation
    * type.
    */
   public static DataHolder mergeAnnotations(DataHolder primary, DataHolder secondary) {
      if (primary != null && primary.data != null && !((HashMap)primary.data).isEmpty()) {
         if (secondary != null && secondary.data != null && !((HashMap)secondary.data).isEmpty()) {
            HashMap merged = new HashMap<>();

            for (Annotation annotation : (Collection<Annotation>) ((HashMap)secondary.data).values()) {
               merged.put(annotation.annotationType(), annotation);
            }

            // Primary goes in last so its annotation wins when both hold the same type.
            for (Annotation annotation : (Collection<Annotation>) ((HashMap)primary.data).values()) {
               merged.put(annotation.annotationType(), annotation);
            }

            primary = new DataHolder(merged);
         }

         return primary;
      }

      return secondary;
   }

   /**
    * Places value at the node reached after depth steps from node, each step taking the low bit of
    * path as 0 for child 2n+1 or 1 for 2n+2. Landing on a slot that is not -1 throws, so a
    * duplicate code, or one that is a prefix of a code placed earlier, is rejected.
    */
   public void assignLeaf(int node, int path, int depth, int value) {
      if (depth == 0) {
         if (((int[])this.data)[node] != -1) {
            throw new IllegalArgumentException("Tree value at index " + node + " has already been assigned ("
                  + ((int[])this.data)[node] + ")");
         }
         ((int[])this.data)[node] = value;
      } else {
         // Mark as inner node and descend by the lowest bit of the path.
         ((int[])this.data)[node] = -2;
         assignLeaf(node * 2 + 1 + (path & 1), path >>> 1, depth - 1, value);
      }
   }

   // Walks the tree bit by bit; returns -1 at end of stream.
   public int read(gh.c_2 stream) throws IOException {
      // Each bit moves from node n to child 2n+1+bit; -2 continues the walk and anything else
      // stops it, with -1 meaning the bits lead to no code. In the {1,2,2} tree, bits 0 then 1
      // pass slot 1 (-2) and stop at slot 4, returning value 1.
      int node = 0;
      int bit;
      int value;
      while (true) {
         bit = (int) stream.a(1);
         if (bit == -1) {
            return -1;
         }
         int child = node * 2 + 1 + bit;
         value = ((int[])this.data)[child];
         if (value != -2) {
            break;
         }
         node = child;
      }
      if (value == -1) {
         throw new IOException("The child " + bit + " of node at index " + node + " is not defined");
      }
      return value;
   }

   /**
    * Maps the prdownloader row with this id into a new model; returns null when no row matches or
    * the query throws, and closes any opened cursor in finally.
    */
   @Override
   public w2.b_2 G(int id) {
      Cursor cursor = null;
      w2.b_2 model = null;
      try {
         cursor = ((SQLiteDatabase)this.data).rawQuery("SELECT * FROM prdownloader WHERE id = " + id, null);
         if (cursor != null && cursor.moveToFirst()) {
            model = new w2.b_2();
            model.a = id;
            model.b = cursor.getString(cursor.getColumnIndex("url"));
            model.c = cursor.getString(cursor.getColumnIndex("etag"));
            model.d = cursor.getString(cursor.getColumnIndex("dir_path"));
            model.e = cursor.getString(cursor.getColumnIndex("file_name"));
            model.f = cursor.getLong(cursor.getColumnIndex("total_bytes"));
            model.g = cursor.getLong(cursor.getColumnIndex("downloaded_bytes"));
            model.h = cursor.getLong(cursor.getColumnIndex("last_modified_at"));
         }
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         if (cursor != null) {
            cursor.close();
         }
      }
      return model;
   }

   @Override
   public long c(long value) {
      return 0L;
   }

   /**
    * Smallest value over the loaders, skipping those that report Long.MIN_VALUE; if all do, or the
    * array is empty, Long.MIN_VALUE comes back. Loaders giving 7, MIN_VALUE and 3 yield 3.
    */
   @Override
   public long g() {
      i0_2[] loaders = (i0_2[])this.data;
      long earliest = Long.MAX_VALUE;

      for (i0_2 loader : loaders) {
         long position = loader.g();
         if (position != Long.MIN_VALUE) {
            earliest = Math.min(earliest, position);
         }
      }

      return earliest == Long.MAX_VALUE ? Long.MIN_VALUE : earliest;
   }

   @Override
   public boolean A() {
      return true;
   }

   @Override
   public long B() {
      return 0L;
   }

   @Override
   public long n(long first, long second) {
      return -9223372036854775807L;
   }

   @Override
   public long F(long first, long second) {
      return 1L;
   }

   @Override
   public long E(long value) {
      return 1L;
   }

   @Override
   public long m(long first, long second) {
      return 0L;
   }

   @Override
   public long v(long first, long second) {
      return 0L;
   }

   /**
    * Forwards the position to every loader in array order.
    */
   @Override
   public void h(long positionUs) {
      i0_2[] loaders = (i0_2[])this.data;

      for (i0_2 loader : loaders) {
         loader.h(positionUs);
      }
   }

   /**
    * Runs passes until one makes no progress. Each pass takes the overall earliest value from b
    * and calls e on every loader whose own b equals it or is a real value at or before positionUs;
    * once b reports Long.MIN_VALUE it returns at once. The result is true if any pass reported
    * progress.
    */
   @Override
   public boolean e(long positionUs) {
      boolean madeProgress = false;
      boolean progressThisPass;

      do {
         long next = this.b();
         if (next == Long.MIN_VALUE) {
            return madeProgress;
         }

         i0_2[] loaders = (i0_2[])this.data;
         progressThisPass = false;

         for (i0_2 loader : loaders) {
            long loaderNext = loader.b();
            if (loaderNext == next || (loaderNext != Long.MIN_VALUE && loaderNext <= positionUs)) {
               progressThisPass |= loader.e(positionUs);
            }
         }

         madeProgress |= progressThisPass;
      } while(progressThisPass);

      return madeProgress;
   }

   /**
    * True as soon as any loader returns true; an empty array gives false.
    */
   @Override
   public boolean f() {
      i0_2[] loaders = (i0_2[])this.data;

      for (i0_2 loader : loaders) {
         if (loader.f()) {
            return true;
         }
      }

      return false;
   }

   /**
    * Same reduction as g, applied to each loader's b; e uses it to pick which loaders to call.
    */
   @Override
   public long b() {
      i0_2[] loaders = (i0_2[])this.data;
      long earliest = Long.MAX_VALUE;

      for (i0_2 loader : loaders) {
         long position = loader.b();
         if (position != Long.MIN_VALUE) {
            earliest = Math.min(earliest, position);
         }
      }

      return earliest == Long.MAX_VALUE ? Long.MIN_VALUE : earliest;
   }

   /**
    * A missing send_sms_hash key gives false.
    */
   public boolean shouldSendSmsHash() {
      try {
         if (((JSONObject)this.data).has("send_sms_hash")) {
            return ((JSONObject)this.data).getBoolean("send_sms_hash");
         }
         return false;
      } catch (JSONException e) {
         Log.e("com.razorpay.checkout", "Error reading options!", e);
         com.razorpay.e_2.i(DataHolder.class.getName(), "error:exception", e.getMessage());
         return true;
      }
   }

   /**
    * Only settings_version 3 selects p9.h_2; any other value is logged and falls back to p9.a_2,
    * and a missing or non-integer version throws JSONException first. The transform receives the
    * d0_2 held by a type-6 holder.
    */
   public p9.b_2 parseSettings(JSONObject json) throws JSONException {
      int version = json.getInt("settings_version");
      p9.e_2 transform;
      if (version != 3) {
         Log.e("FirebaseCrashlytics",
               "Could not determine SettingsJsonTransform for settings version " + version
               + ". Using default settings values.", null);
         transform = new p9.a_2();
      } else {
         transform = new p9.h_2();
      }
      return transform.a((d0_2)this.data, json);
   }

   /**
    * Writes all eight model fields as a new prdownloader row; errors are printed, not thrown.
    */
   @Override
   public void t(w2.b_2 model) {
      try {
         ContentValues values = new ContentValues();
         values.put("id", model.a);
         values.put("url", model.b);
         values.put("etag", model.c);
         values.put("dir_path", model.d);
         values.put("file_name", model.e);
         values.put("total_bytes", model.f);
         values.put("downloaded_bytes", model.g);
         values.put("last_modified_at", model.h);
         ((SQLiteDatabase)this.data).insert("prdownloader", (String)null, values);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Sends a script reporting isClicked true to the callback reached through the wrapped dialog's
    * e.b field; D below sends the same with false.
    */
   @Override
   public void i() {
      t_2 callback = ((com.razorpay.i0_2)this.data).e.b;
      String script = String.format("javascript: CheckoutBridge.isPositiveButtonClicked({isClicked: %s})", Boolean.TRUE);
      ((u1_2)callback).f(1, script);
   }

   @Override
   public void D() {
      t_2 callback = ((com.razorpay.i0_2)this.data).e.b;
      String script = String.format("javascript: CheckoutBridge.isPositiveButtonClicked({isClicked: %s})", Boolean.FALSE);
      ((u1_2)callback).f(1, script);
   }

   /**
    * Adds or replaces one option; a JSONException is reported, not thrown.
    */
   public void putOption(String key, Object value) {
      try {
         ((JSONObject)this.data).put(key, value);
      } catch (JSONException e) {
         com.razorpay.e_2.i(DataHolder.class.getName(), "S1", e.getMessage());
      }

   }

   public JSONObject getPrefill() {
      return ((JSONObject)this.data).optJSONObject("prefill");
   }

   /**
    * Edits the existing prefill object in place when there is one, otherwise a new one, then
    * stores it under prefill so the first call creates the key.
    */
   public void putPrefill(String key, Object value) {
      JSONObject prefill = new JSONObject();
      if (this.getPrefill() != null) {
         prefill = this.getPrefill();
      }

      try {
         prefill.put(key, value);
      } catch (JSONException e) {
         com.razorpay.e_2.i(DataHolder.class.getName(), "S1", e.getMessage());
      }

      try {
         ((JSONObject)this.data).put("prefill", prefill);
      } catch (JSONException e) {
         com.razorpay.e_2.i(DataHolder.class.getName(), "S1", e.getMessage());
      }

   }

   /**
    * Embeds the JSON text of details as the argument of window.getDeviceDetails and sends the
    * script to the x1_2 owner's callback.
    */
   @Override
   public void x(JSONObject details) {
      t_2 callback = ((x1_2)this.data).b;
      String script = String.format("javascript: window.getDeviceDetails(%s)", details.toString());
      ((u1_2)callback).f(1, script);
   }

   public URLConnection openConnection() throws IOException {
      return ((URL)this.data).openConnection();
   }

   /**
    * A null map or an absent class gives null.
    */
   @Override
   public <A extends Annotation> A a(Class<A> cls) {
      if ((HashMap)this.data == null) {
         return null;
      }
      return (A) ((HashMap)this.data).get(cls);
   }

   /**
    * True when any given class is a key; a null map or an empty array gives false.
    */
   public boolean hasAnnotation(Class<? extends Annotation>[] classes) {
      if ((HashMap)this.data != null) {
         for (Class<? extends Annotation> cls : classes) {
            if (((HashMap)this.data).containsKey(cls)) {
               return true;
            }
         }
      }

      return false;
   }

   /**
    * Decodes strictly: malformed or unmappable bytes throw CharacterCodingException rather than
    * being replaced.
    */
   @Override
   public String l(byte[] bytes) throws CharacterCodingException {
      return ((Charset)this.data).newDecoder().onMalformedInput(CodingErrorAction.REPORT)
            .onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(bytes)).toString();
   }

   /**
    * Returns the held i_2 whatever the argument.
    */
   @Override
   public i_2 o(long value) {
      return (i_2)this.data;
   }

   /**
    * Matches when the wallet text occurs anywhere in the JSON text of external.wallets; a missing
    * key or any other exception is reported and gives false.
    */
   public boolean hasWallet(String wallet) {
      try {
         if (((JSONObject)this.data).has("external")
               && ((JSONObject)this.data).getJSONObject("external").getJSONArray("wallets").toString().contains(wallet)) {
            return true;
         }
      } catch (Exception e) {
         com.razorpay.e_2.i(DataHolder.class.getName(), "S2", e.getMessage());
      }

      return false;
   }

   @Override
   public long k(long first, long second) {
      return second;
   }

   /**
    * A null map counts as empty.
    */
   @Override
   public int size() {
      if ((HashMap)this.data == null) {
         return 0;
      }
      return ((HashMap)this.data).size();
   }

   /**
    * Deletes the row with this id; errors are printed, not thrown.
    */
   @Override
   public void remove(int id) {
      try {
         ((SQLiteDatabase)this.data).execSQL("DELETE FROM prdownloader WHERE id = " + id);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Changes only downloaded_bytes and last_modified_at for the row, binding id as a query
    * argument; errors are printed, not thrown.
    */
   @Override
   public void r(int id, long downloadedBytes, long lastModifiedAt) {
      try {
         ContentValues values = new ContentValues();
         values.put("downloaded_bytes", downloadedBytes);
         values.put("last_modified_at", lastModifiedAt);
         ((SQLiteDatabase)this.data).update("prdownloader", values, "id = ? ", new String[]{String.valueOf(id)});
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Type 10 treats data as a q0_2 and compares otpelf_version; every other type takes the default
    * branch, which casts data to the owner type of the type-13 constructor and uses magic_version.
    * In both, a null body does nothing, the version read from the response body is compared with
    * the one read from the owner's field a, a difference passes a d_2 built from the owner and the
    * new version, with two config fields combined, to k1_2.a, and any exception is reported and
    * swallowed; only type 10 also logs it.
    */
   @Override
   public void w(d1_2 response) {
      switch (this.type) {
      case 10: {
         String body = response.b;
         if (body != null) {
            try {
               String version = l_2.s(body, "otpelf_version");
               if (!l_2.p(((q0_2)this.data).a, "otpelf_version").equals(version)) {
                  q0_2 owner = (q0_2)this.data;
                  k_2 config = m1_2.g();
                  k1_2.a(config.j + config.l, new com.razorpay.d_2(owner, version));
               }
            } catch (Exception e) {
               com.razorpay.e_2.i(DataHolder.class.getName(), "S1", "Could not extract version from server json");
               Log.e("com.razorpay.checkout", "Could not extract version from server json");
            }
         }
         return;
      }
      default: {
         String body = response.b;
         if (body != null) {
            try {
               String version = l_2.s(body, "magic_version");
               if (!l_2.p(((com.razorpay.k1_2)this.data).a, "magic_version").equals(version)) {
                  com.razorpay.k1_2 owner = (com.razorpay.k1_2)this.data;
                  k_2 config = e2_2.g();
                  k1_2.a(config.n + config.p, new com.razorpay.d_2(owner, version));
               }
            } catch (Exception e) {
               com.razorpay.e_2.i(DataHolder.class.getName(), "S1", "Could not extract version from server json");
            }
         }
         return;
      }
      }
   }

   /**
    * Returns a read-only view backed by the set, so later additions show through to callers such
    * as UserAgentProvider.describe.
    */
   public Set<NamedVersion> getAgents() {
      synchronized ((Set)this.data) {
         return Collections.unmodifiableSet((Set)this.data);
      }
   }

   /**
    * Type 2 prints the map, or [null] when absent, type 7 the URL text, other types Object's
    * default.
    */
   @Override
   public String toString() {
      switch(this.type) {
      case 2:
         HashMap map = (HashMap)this.data;
         return map == null ? "[null]" : map.toString();
      case 7:
         return ((URL)this.data).toString();
      default:
         return super.toString();
      }
   }
}
