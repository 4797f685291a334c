/*
 * Path property whose keyframes hold PathData while its animation's output type is android Path;
 * createAnimation passes the keyframe list to a new PathKeyframeAnimation.
 */
package animation.value;

import android.graphics.Path;

import java.util.List;

import animation.content.PathData;
import com.airbnb.lottie.value.Keyframe;
import animation.keyframe.KeyframeAnimation;
import animation.keyframe.PathKeyframeAnimation;

public class PathAnimatableValue
  extends BaseAnimatableValue<PathData, Path>
{
  public PathAnimatableValue(List<Keyframe<PathData>> paramList)
  {
    super(paramList);
  }
  
  @Override
  public KeyframeAnimation<PathData, Path> createAnimation()
  {
    return new PathKeyframeAnimation((List)values);
  }
}
