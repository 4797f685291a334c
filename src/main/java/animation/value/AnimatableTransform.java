/*
 * Holds up to four optional animatable transform properties, two with integer keyframes and two
 * with float keyframes. Each is set once by the constructor and any of them may be null.
 */
package animation.value;

import androidx.annotation.Nullable;

public class AnimatableTransform
{
  @Nullable
  public final IntegerAnimatableValue anchorPoint;
  @Nullable
  public final IntegerAnimatableValue position;
  @Nullable
  public final FloatAnimatableValue rotation;
  @Nullable
  public final FloatAnimatableValue scale;
  
  /**
   * The third argument is stored as scale and the fourth as rotation, which is not the order the
   * fields are declared in.
   */
  public AnimatableTransform(@Nullable IntegerAnimatableValue paramAnimatablePathValue, @Nullable IntegerAnimatableValue paramAnimatableSplitDimensionPathValue, @Nullable FloatAnimatableValue paramAnimatableScaleValue, @Nullable FloatAnimatableValue paramAnimatableFloatValue)
  {
    anchorPoint = paramAnimatablePathValue;
    position = paramAnimatableSplitDimensionPathValue;
    scale = paramAnimatableScaleValue;
    rotation = paramAnimatableFloatValue;
  }
}
