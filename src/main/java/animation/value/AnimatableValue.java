package animation.value;

import java.util.List;

import animation.frame.Keyframe;
import animation.keyframe.KeyframeAnimation;

/**
 * K is the keyframe value type; A is what the animation produces.
 */
public interface AnimatableValue<K, A>
{
  public abstract KeyframeAnimation<K, A> createAnimation();
  
  public abstract List<Keyframe<K>> getKeyframes();
  
  public abstract boolean isStatic();
}
