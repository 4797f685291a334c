/*
 * Holds four untyped fields whose roles are set by the constructor used, and each method assumes
 * one of those roles. In the group-cache role, first is a namespace, second a lock object, third a
 * map from group id to weak references, and extra a download source. getOrCreate, replaceAndGet,
 * replaceIfPresent, purgeCleared and clearAll all lock second before touching that map. Other
 * constructors set up the any-getter serializer holder, the throwable chain, the duplicate-name
 * tracker and the font record that FontLoader fills in.
 */
package app.helpers;

import ma.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Shared holder whose four fields mean different things depending on the constructor used.
 */
public class ReferenceCache implements com.razorpay.p_2 {
  public Object extra;
  public Object first;
  public Object second;
  public Object third;

  /**
   * Kind 4 starts first as an empty insertion-ordered map; any other kind only sets extra to
   * FALSE.
   */
  public ReferenceCache(int kind) {
    if (kind != 4) {
      this.extra = Boolean.FALSE;
      return;
    }
    this.first = new LinkedHashMap<>();
  }

  public ReferenceCache(com.razorpay.q_2 target, String firstValue, String secondValue, String thirdValue) {
    this.extra = target;
    this.first = firstValue;
    this.second = secondValue;
    this.third = thirdValue;
  }

  public ReferenceCache(Object source) {
    this.third = source;
  }

  public ReferenceCache(String namespace, dd.a_2 downloadSource) {
    Intrinsics.f(namespace, "namespace");
    this.first = namespace;
    this.extra = downloadSource;
    this.second = new Object();
    this.third = new LinkedHashMap<>();
  }

  /**
   * Records the message, the class name and the trimmed stack, then recurses on the cause. A chain
   * of three throwables therefore becomes three nested holders linked through extra, ending in
   * null.
   */
  public ReferenceCache(Throwable throwable, q9.b_2 trimmer) {
    this.first = throwable.getLocalizedMessage();
    this.second = throwable.getClass().getName();
    this.third = trimmer.b(throwable.getStackTrace());
    Throwable cause = throwable.getCause();
    this.extra = cause != null ? new ReferenceCache(cause, trimmer) : null;
  }

  public ReferenceCache(m3.d_2 property, u3.h_2 accessor, m3.n_2 serializer) {
    this.second = accessor;
    this.first = property;
    this.third = serializer;
    // extra is set only when the serializer is the map-specific kind; serializeAnyGetter uses it
    // when present and otherwise falls back to third.
    if (serializer instanceof a4.s_2) {
      this.extra = (a4.s_2) serializer;
    }
  }

  /**
   * Casts extra, first, second and third to their four-argument-constructor types, so it fits only
   * holders built by that constructor.
   */
  @Override
  public void a() {
    ((com.razorpay.q_2) this.extra).a.m((String) this.first, (String) this.second, (String) this.third);
  }

  /**
   * The child shares this holder's third value by reference and has its other fields null.
   */
  public ReferenceCache createChild() {
    return new ReferenceCache(this.third);
  }

  @Override
  public void c() {
  }

  /**
   * Drops every entry whose weakly held group has been garbage-collected. Only the map is changed;
   * live groups stay where they are.
   */
  public void purgeCleared() {
    synchronized (this.second) {
      Iterator it = ((Map) this.third).entrySet().iterator();
      while (it.hasNext()) {
        if (((WeakReference) ((Map.Entry) it.next()).getValue()).get() == null) {
          it.remove();
        }
      }
    }
  }

  public void clearAll() {
    synchronized (this.second) {
      ((Map) this.third).clear();
    }
  }

  /** Writes the map returned by the accessor, either through the map serializer or the plain one. */
  public void serializeAnyGetter(Object bean, f3.e_2 generator, m3.y_2 provider) {
    Object value = ((u3.h_2) this.second).k(bean);
    // A null result writes nothing and raises no error.
    if (value == null) {
      return;
    }
    if (!(value instanceof Map)) {
      provider.m(((m3.d_2) this.first).getType(),
          String.format("Value returned by 'any-getter' %s() not java.util.Map but %s", ((u3.h_2) this.second).d(),
              value.getClass().getName()));
      throw null;
    }
    a4.s_2 mapSerializer = (a4.s_2) this.extra;
    if (mapSerializer != null) {
      mapSerializer.v((Map) value, generator, provider);
      return;
    }
    ((m3.n_2) this.third).f(value, generator, provider);
  }

  /**
   * Returns the live group for the id if its weak reference still holds one. Otherwise it builds a
   * new group from the namespace, fills it with the source's data for that id, and stores it
   * weakly. Because only a weak reference is kept, a group can be rebuilt later once no caller
   * holds it.
   */
  public final ed.a_2 getOrCreate(int groupId, hd.t_2 reason) {
    ed.a_2 groupInfo;
    synchronized (this.second) {
      WeakReference weakReference = (WeakReference) ((Map) this.third).get(groupId);
      groupInfo = weakReference != null ? (ed.a_2) weakReference.get() : null;
      if (groupInfo == null) {
        ed.a_2 created = new ed.a_2(groupId, (String) this.first);
        created.a(((dd.a_2) this.extra).a(groupId), null, reason);
        ((Map) this.third).put(groupId, new WeakReference<>(created));
        groupInfo = created;
      }
    }
    return groupInfo;
  }

  /**
   * getOrCreate locks the same object again, which is allowed because Java monitors are reentrant.
   * That keeps the lookup and the refresh in one atomic step.
   */
  public final xc.g_2 replaceAndGet(int groupId, xc.a_2 download, hd.t_2 reason) {
    synchronized (this.second) {
      ed.a_2 orCreate = getOrCreate(groupId, reason);
      orCreate.a(((dd.a_2) this.extra).b(groupId, download), download, reason);
      return orCreate;
    }
  }

  /** Remembers up to two names directly, then falls back to a set; returns true for a repeated name. */
  public boolean isDuplicate(String name) {
    if ((String) this.first == null) {
      this.first = name;
      return false;
    }
    if (name.equals((String) this.first)) {
      return true;
    }
    if ((String) this.second == null) {
      this.second = name;
      return false;
    }
    if (name.equals((String) this.second)) {
      return true;
    }
    if ((HashSet) this.extra == null) {
      HashSet<String> seen = new HashSet<>(16);
      this.extra = seen;
      seen.add((String) this.first);
      seen.add((String) this.second);
    }
    return !((HashSet) this.extra).add(name);
  }

  /**
   * Unlike replaceAndGet, this never creates a group, so an id that is absent or collected is left
   * alone.
   */
  public final void replaceIfPresent(int groupId, xc.a_2 download, hd.t_2 reason) {
    synchronized (this.second) {
      WeakReference weakReference = (WeakReference) ((Map) this.third).get(groupId);
      ed.a_2 groupInfo = weakReference != null ? (ed.a_2) weakReference.get() : null;
      if (groupInfo != null) {
        groupInfo.a(((dd.a_2) this.extra).b(groupId, download), download, reason);
      }
    }
  }

}
