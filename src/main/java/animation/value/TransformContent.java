/*
 * Layer transform model holding nine optional animatable properties: anchor point, position,
 * scale, rotation, an integer-keyframed opacity, start and end opacity, skew and skew angle. The
 * fields are set once and any may be null; the no-argument constructor leaves all nine null. As a
 * content model it can be asked for drawable content, but createContent returns null, so the
 * transform yields no Content object of its own.
 */
package animation.value;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import animation.content.ContentModel;
import animation.drawable.AnimatedDrawable;
import animation.drawing.AnimatablePointValue;
import animation.drawing.Content;
import animation.layer.BaseLayer;

public class TransformContent
  implements ContentModel
{
  @Nullable
  public final AnimatablePointValue anchorPoint;
  @Nullable
  public final ColorAnimatableValue opacity;
  @Nullable
  public final AnimatableValue<PointF, PointF> position;
  @Nullable
  public final FloatAnimatableValue rotation;
  @Nullable
  public final ScaleAnimatableValue scale;
  @Nullable
  public final FloatAnimatableValue skew;
  @Nullable
  public final FloatAnimatableValue skewAngle;
  @Nullable
  public final FloatAnimatableValue startOpacity;
  @Nullable
  public final FloatAnimatableValue endOpacity;
  
  public TransformContent()
  {
    this(null, null, null, null, null, null, null, null, null);
  }
  
  /**
   * Argument order differs from field order: the fifth argument becomes opacity, the sixth
   * startOpacity, the seventh skew, the eighth skewAngle and the ninth endOpacity.
   */
  public TransformContent(@Nullable AnimatablePointValue paramAnimatablePathValue, @Nullable AnimatableValue<PointF, PointF> paramAnimatableValue, @Nullable ScaleAnimatableValue paramAnimatableScaleValue, @Nullable FloatAnimatableValue paramAnimatableFloatValue1, @Nullable ColorAnimatableValue paramAnimatableIntegerValue, @Nullable FloatAnimatableValue paramAnimatableFloatValue2, @Nullable FloatAnimatableValue paramAnimatableFloatValue3, @Nullable FloatAnimatableValue paramAnimatableFloatValue4, @Nullable FloatAnimatableValue paramAnimatableFloatValue5)
  {
    anchorPoint = paramAnimatablePathValue;
    // Any AnimatableValue of PointF is accepted, so either a keyframed point or a split per-axis
    // value can be stored here.
    position = paramAnimatableValue;
    scale = paramAnimatableScaleValue;
    rotation = paramAnimatableFloatValue1;
    opacity = paramAnimatableIntegerValue;
    startOpacity = paramAnimatableFloatValue2;
    skew = paramAnimatableFloatValue3;
    skewAngle = paramAnimatableFloatValue4;
    endOpacity = paramAnimatableFloatValue5;
  }
  
  @Override
  @Nullable
  public Content createContent(AnimatedDrawable paramAnimatedDrawable, BaseLayer paramBaseLayer)
  {
    return null;
  }
}
