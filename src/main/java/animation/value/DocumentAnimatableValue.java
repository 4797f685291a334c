/*
 * Text-document property whose keyframes carry DocumentData; each createAnimation call passes the
 * stored keyframe list straight to a new DocumentKeyframeAnimation.
 */
package animation.value;

import java.util.List;

import animation.document.DocumentData;
import com.airbnb.lottie.value.Keyframe;
import animation.keyframe.DocumentKeyframeAnimation;
import animation.keyframe.KeyframeAnimation;

public class DocumentAnimatableValue
  extends BaseAnimatableValue<DocumentData, DocumentData>
{
  @Override
  public KeyframeAnimation createAnimation()
  {
    return new DocumentKeyframeAnimation((List)values);
  }
  
  public DocumentAnimatableValue(List<Keyframe<DocumentData>> paramList)
  {
    super(paramList);
  }
}
