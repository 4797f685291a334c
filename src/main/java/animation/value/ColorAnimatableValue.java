/*
 * Color property holding Integer keyframes; createAnimation passes the inherited keyframe list to
 * a new ColorKeyframeAnimation, so it needs an instance built from a list.
 */
package animation.value;

import java.util.List;

import com.airbnb.lottie.value.Keyframe;
import animation.keyframe.ColorKeyframeAnimation;
import animation.keyframe.KeyframeAnimation;

public class ColorAnimatableValue
  extends BaseAnimatableValue<Integer, Integer>
{
  public ColorAnimatableValue(List<Keyframe<Integer>> paramList)
  {
    super(paramList);
  }
  
  @Override
  public KeyframeAnimation<Integer, Integer> createAnimation()
  {
    return new ColorKeyframeAnimation((List)values);
  }
}
