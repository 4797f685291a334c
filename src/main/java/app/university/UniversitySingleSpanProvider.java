package app.university;

import com.idanatz.oneadapter.PlaceholderSpec;

public final class UniversitySingleSpanProvider extends PlaceholderSpec {


  /**
   * Every item takes one span, matching the single vertical list.
   */
  @Override
  public int getSpanCount() {
    return 1;
  }
}
