/*
 * Shape property with ShapeData keyframes. createAnimation builds a ModeKeyframeAnimation with
 * mode 0, the only argument that sets it apart from the point and scale values.
 */
package animation.value;

import java.util.List;

import animation.content.ShapeData;
import com.airbnb.lottie.value.Keyframe;
import animation.keyframe.KeyframeAnimation;
import animation.keyframe.ModeKeyframeAnimation;

public class ShapeDataAnimatableValue
  extends BaseAnimatableValue<ShapeData, ShapeData>
{
  public ShapeDataAnimatableValue(List<Keyframe<ShapeData>> paramList)
  {
    super(paramList);
  }
  
  @Override
  public KeyframeAnimation<ShapeData, ShapeData> createAnimation()
  {
    return new ModeKeyframeAnimation((List)values, 0);
  }
}
