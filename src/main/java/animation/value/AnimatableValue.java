/*
 * Contract for a keyframed value that exposes its keyframes, reports whether it never changes, and
 * builds a keyframe animation from them.
 */
package animation.value;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

public interface AnimatableValue<K, A>
{
  public abstract BaseKeyframeAnimation<K, A> createAnimation();
  
  public abstract List<Keyframe<K>> getKeyframes();
  
  public abstract boolean isStatic();
}
