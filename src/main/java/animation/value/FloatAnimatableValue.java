/*
 * Float property backed by keyframes. The no-argument constructor builds one keyframe holding 0.0,
 * and each createAnimation call wraps the keyframe list in a new FloatKeyframeAnimation.
 */
package animation.value;

import java.util.List;

import com.airbnb.lottie.value.Keyframe;
import animation.keyframe.FloatKeyframeAnimation;
import animation.keyframe.KeyframeAnimation;

public class FloatAnimatableValue
  extends BaseAnimatableValue<Float, Float>
{
  public FloatAnimatableValue()
  {
    super(Float.valueOf(0.0F));
  }
  
  public FloatAnimatableValue(List<Keyframe<Float>> paramList)
  {
    super(paramList);
  }
  
  @Override
  public KeyframeAnimation<Float, Float> createAnimation()
  {
    return new FloatKeyframeAnimation((List)values);
  }
}
