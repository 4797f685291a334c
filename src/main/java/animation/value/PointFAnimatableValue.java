/*
 * Point property whose keyframes and animated values are both PointF. createAnimation builds a
 * ModeKeyframeAnimation over the keyframe list with mode 1 and casts it through the raw type to
 * the PointF form.
 */
package animation.value;

import android.graphics.PointF;

import java.util.List;

import com.airbnb.lottie.value.Keyframe;
import animation.keyframe.KeyframeAnimation;
import animation.keyframe.ModeKeyframeAnimation;

public class PointFAnimatableValue
  extends BaseAnimatableValue<PointF, PointF>
{
  public PointFAnimatableValue(List<Keyframe<PointF>> paramList)
  {
    super(paramList);
  }
  
  @Override
  public KeyframeAnimation<PointF, PointF> createAnimation()
  {
    return (KeyframeAnimation<PointF, PointF>) (KeyframeAnimation) new ModeKeyframeAnimation((List)values, 1);
  }
}
