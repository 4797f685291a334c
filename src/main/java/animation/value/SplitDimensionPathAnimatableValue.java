/*
 * Point property built from two independent float values, one per axis, instead of its own
 * keyframe list. createAnimation builds a fresh animation for each axis and combines them in a
 * SplitDimensionPathKeyframeAnimation, while isStatic holds only when both axes are static.
 */
package animation.value;

import android.graphics.PointF;

import java.util.List;

import com.airbnb.lottie.value.Keyframe;
import animation.keyframe.KeyframeAnimation;
import animation.keyframe.SplitDimensionPathKeyframeAnimation;

public class SplitDimensionPathAnimatableValue
  implements AnimatableValue<PointF, PointF>
{
  public final FloatAnimatableValue xAnimatable;
  public final FloatAnimatableValue yAnimatable;
  
  public SplitDimensionPathAnimatableValue(FloatAnimatableValue paramFloatAnimatableValue1, FloatAnimatableValue paramFloatAnimatableValue2)
  {
    xAnimatable = paramFloatAnimatableValue1;
    yAnimatable = paramFloatAnimatableValue2;
  }
  
  @Override
  public KeyframeAnimation<PointF, PointF> createAnimation()
  {
    return new SplitDimensionPathKeyframeAnimation(xAnimatable.createAnimation(), yAnimatable.createAnimation());
  }
  
  @Override
  public List<Keyframe<PointF>> getKeyframes()
  {
    // No combined keyframe list exists, so callers must read keyframes from xAnimatable and
    // yAnimatable instead.
    throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
  }
  
  @Override
  public boolean isStatic()
  {
    return (xAnimatable.isStatic()) && (yAnimatable.isStatic());
  }
}
