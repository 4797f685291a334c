/*
 * Shared base for keyframed values whose single values field holds one of two things, chosen by
 * the constructor. Type 0 holds a keyframe list, read by getKeyframes, isStatic and toString. Type
 * 1 holds a queue of pooled objects, used by acquirePooled and releasePooled. The list methods
 * cast values to List and the pool methods cast it to Queue, so each group may only be called on
 * an instance built for it. Subclasses supply createAnimation and createPooledValue.
 */
package animation.value;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Queue;

import com.airbnb.lottie.value.Keyframe;
import app.pool.PooledValue;
import app.support.Util;

public abstract class BaseAnimatableValue<V, O>
  implements AnimatableValue<V, O>
{
  public int type;
  /**
   * Either a List of keyframes or an ArrayDeque pool; type records which one.
   */
  public final Object values;
  
  public BaseAnimatableValue()
  {
    type = 1;
    char[] chars = Util.CHAR_ARRAY;
    values = new ArrayDeque(20);
  }
  
  public BaseAnimatableValue(Object paramValue)
  {
    // Wraps one plain value in a single keyframe so the list-based methods work unchanged.
    this(Collections.singletonList(new Keyframe(paramValue)));
  }
  
  public BaseAnimatableValue(List<Keyframe<V>> paramList)
  {
    type = 0;
    values = paramList;
  }
  
  @Override
  public String toString()
  {
    switch (type){
    case 0:
      StringBuilder localStringBuilder = new StringBuilder();
      if (!((List)values).isEmpty())
      {
        localStringBuilder.append("values=");
        localStringBuilder.append(Arrays.toString(((List)values).toArray()));
      }
      return localStringBuilder.toString();

    default:
      return super.toString();
    }
  }
  
  
  public PooledValue acquirePooled()
  {
    // poll returns null on an empty queue, so a new value is made only when nothing is left to
    // reuse.
    PooledValue pooledValue = (PooledValue)((Queue)this.values).poll();
    if (pooledValue == null) {
      pooledValue = createPooledValue();
    }
    return pooledValue;
  }
  
  public abstract PooledValue createPooledValue();
  
  @Override
  public List<Keyframe<V>> getKeyframes()
  {
    return (List)values;
  }
  
  @Override
  public boolean isStatic()
  {
    // Static when there are no keyframes, or exactly one keyframe that is itself static; two or
    // more keyframes always count as animated.
    return (((List)values).isEmpty()) || ((((List)values).size() == 1) && (((Keyframe)((List)values).get(0)).isStatic()));
  }
  
  public void releasePooled(PooledValue paramPooledValue)
  {
    // Caps the pool at 20 entries, so a value released while 20 are already queued is dropped.
    if ((((Queue)values).size() < 20)) {
      ((Queue)values).offer(paramPooledValue);
    }
  }
}
