package app.university;

public final class UniversitySingleSpanProvider extends eb.f_2 {


  /**
   * Every item takes one span, matching the single vertical list.
   */
  @Override
  public int a() {
    return 1;
  }
}
