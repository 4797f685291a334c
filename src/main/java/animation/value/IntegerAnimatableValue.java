/*
 * Integer property backed by a keyframe list that createAnimation passes to a new
 * IntegerKeyframeAnimation; it has the same keyframe type as the color value but a different
 * animation class.
 */
package animation.value;

import java.util.List;

import com.airbnb.lottie.value.Keyframe;
import animation.keyframe.IntegerKeyframeAnimation;
import animation.keyframe.KeyframeAnimation;

public class IntegerAnimatableValue
  extends BaseAnimatableValue<Integer, Integer>
{
  public IntegerAnimatableValue(List<Keyframe<Integer>> paramList)
  {
    super(paramList);
  }
  
  @Override
  public KeyframeAnimation<Integer, Integer> createAnimation()
  {
    return new IntegerKeyframeAnimation((List)values);
  }
}
