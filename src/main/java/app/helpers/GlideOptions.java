package app.helpers;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

/**
 * Each override only narrows the return to GlideOptions, so chained calls keep this type.
 */
public final class GlideOptions extends w0.e_2 {
	@Override
	@CheckResult
	@NonNull
	public final w0.a_2 s(@NonNull a0.h_2 value) {
		return (GlideOptions) super.s(value);
	}

	@Override
	@CheckResult
	@NonNull
	public final w0.a_2 m() {
		return (GlideOptions) super.m();
	}

	@Override
	@CheckResult
	@NonNull
	public final w0.a_2 B(boolean flag) {
		return (GlideOptions) super.B(flag);
	}

	@Override
	@CheckResult
	@NonNull
	public final w0.a_2 r(@DrawableRes int resourceId) {
		return (GlideOptions) super.r(resourceId);
	}

	@Override
	@CheckResult
	@NonNull
	public final w0.a_2 f(@NonNull g0.k_2 strategy) {
		return (GlideOptions) super.f(strategy);
	}

	@Override
	@CheckResult
	@NonNull
	public final w0.a_2 g(@NonNull n0.k_2 strategy) {
		return (GlideOptions) super.g(strategy);
	}

	@Override
	@CheckResult
	@NonNull
	public final w0.a_2 o() {
		return (GlideOptions) super.o();
	}

	@Override
	@CheckResult
	@NonNull
	public final w0.a_2 q(int first, int second) {
		return (GlideOptions) super.q(first, second);
	}

	@Override
	@CheckResult
	@NonNull
	public final w0.a_2 h(@DrawableRes int resourceId) {
		return (GlideOptions) super.h(resourceId);
	}

	@Override
	@CheckResult
	@NonNull
	public final w0.a_2 a(@NonNull w0.a_2 other) {
		return (GlideOptions) super.a(other);
	}

	@Override
	@CheckResult
	@NonNull
	public final w0.a_2 n() {
		return (GlideOptions) super.n();
	}

	@Override
	@CheckResult
	@NonNull
	public final w0.a_2 e(@NonNull Class resourceClass) {
		return (GlideOptions) super.e(resourceClass);
	}

	@Override
	@CheckResult
	@NonNull
	public final w0.a_2 v(@NonNull d0.c_2 key) {
		return (GlideOptions) super.v(key);
	}

	@Override
	@CheckResult
	@NonNull
	public final w0.a_2 u(@NonNull d0.d_2 option, @NonNull Object value) {
		return (GlideOptions) super.u(option, value);
	}

	@Override
	@CheckResult
	public final Object clone() {
		// clone() and d_5() both go through the parent's d_5().
		return (GlideOptions) super.d_5();
	}

	@Override
	@NonNull
	public final w0.a_2 b() {
		return (GlideOptions) super.b();
	}

	@Override
	@NonNull
	public final w0.a_2 j() {
		// Sets u directly and returns this same instance rather than delegating to the parent.
		u = true;
		return this;
	}

	@Override
	@CheckResult
	@NonNull
	public final w0.a_2 w(boolean flag) {
		return (GlideOptions) super.w(flag);
	}

	@Override
	@CheckResult
	@NonNull
	public final w0.a_2 x(@NonNull d0.h_2 transformation) {
		// Goes through y with true rather than through the parent's x.
		return (GlideOptions) y(transformation, true);
	}

	@Override
	@CheckResult
	public final w0.a_2 d_5() {
		return (GlideOptions) super.d_5();
	}

	/**
	 * Same as a(), but typed as GlideOptions for callers.
	 */
	@CheckResult
	@NonNull
	public final GlideOptions applyOptions(@NonNull w0.a_2<?> options) {
		return (GlideOptions) super.a(options);
	}
}
