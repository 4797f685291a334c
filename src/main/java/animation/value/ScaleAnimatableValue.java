/*
 * Scale property whose keyframes and animated values are both ScaleVector. createAnimation builds
 * a ModeKeyframeAnimation with mode 2 over the keyframe list and casts it through the raw type to
 * the ScaleVector form.
 */
package animation.value;

import java.util.List;

import com.airbnb.lottie.value.Keyframe;
import animation.frame.ScaleVector;
import animation.keyframe.KeyframeAnimation;
import animation.keyframe.ModeKeyframeAnimation;

public class ScaleAnimatableValue
  extends BaseAnimatableValue<ScaleVector, ScaleVector>
{
  public ScaleAnimatableValue(List<Keyframe<ScaleVector>> paramList)
  {
    super(paramList);
  }
  
  @Override
  public KeyframeAnimation<ScaleVector, ScaleVector> createAnimation()
  {
    return (KeyframeAnimation<ScaleVector, ScaleVector>) (KeyframeAnimation) new ModeKeyframeAnimation((List)values, 2);
  }
}
