/*
 * Orders the 36 FilterType instances by a fixed rank, for use as a sort comparator. compare looks
 * up each argument's rank with indexOf and returns the difference, so a lower rank sorts first.
 * indexOf walks an if-else chain of equality checks against each instance. ORDER lists the same
 * instances in the same order as that chain, so a rank equals the element's position in ORDER.
 */
package app.core;

import java.util.Comparator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class TypeOrderComparator implements Comparator {
  /**
   * Holds no state, so this one shared instance can serve every sort.
   */
  public static final TypeOrderComparator INSTANCE = new TypeOrderComparator();

  /**
   * Keep this list and the chain in indexOf in the same order when adding or moving a type, or
   * ranks and ORDER positions will disagree.
   */
  public static final List<FilterType<?>> ORDER = CollectionsKt.listOf(new FilterType[] {
    FilterType.First.INSTANCE, FilterType.Second.INSTANCE, FilterType.Third.INSTANCE, FilterType.Fourth.INSTANCE, FilterType.Fifth.INSTANCE, FilterType.Sixth.INSTANCE, FilterType.Seventh.INSTANCE, FilterType.Eighth.INSTANCE, FilterType.Ninth.INSTANCE, FilterType.Tenth.INSTANCE, FilterType.Eleventh.INSTANCE, FilterType.Twelfth.INSTANCE, FilterType.Thirteenth.INSTANCE, FilterType.Fourteenth.INSTANCE, FilterType.Fifteenth.INSTANCE, FilterType.Sixteenth.INSTANCE, FilterType.Seventeenth.INSTANCE, FilterType.Eighteenth.INSTANCE, FilterType.Nineteenth.INSTANCE, FilterType.Twentieth.INSTANCE, FilterType.TwentyFirst.INSTANCE, FilterType.TwentySecond.INSTANCE, FilterType.TwentyThird.INSTANCE, FilterType.TwentyFourth.INSTANCE, FilterType.TwentyFifth.INSTANCE, FilterType.TwentySixth.INSTANCE, FilterType.TwentySeventh.INSTANCE, FilterType.TwentyEighth.INSTANCE, FilterType.TwentyNinth.INSTANCE, FilterType.Thirtieth.INSTANCE, FilterType.ThirtyFirst.INSTANCE, FilterType.ThirtySecond.INSTANCE, FilterType.ThirtyThird.INSTANCE, FilterType.ThirtyFourth.INSTANCE, FilterType.ThirtyFifth.INSTANCE, FilterType.ThirtySixth.INSTANCE
  });

  /**
   * Both arguments are cast to FilterType first, so an argument of any other type throws
   * ClassCastException before the null checks run.
   */
  @Override
  public int compare(Object o1, Object o2) {
    FilterType first = (FilterType) o1;
    FilterType second = (FilterType) o2;
    Checks.checkParameterNotNull(first, "first");
    Checks.checkParameterNotNull(second, "second");
    // Ranks run from 0 to 35, so the difference stays within -35 to 35 and cannot overflow. Third
    // against First gives 2 - 0 = 2, placing Third after First, and equal types give 0.
    return this.indexOf(first) - this.indexOf(second);
  }

  /**
   * Maps an instance to its rank by testing equality against each instance in turn, using
   * Checks.areEqual, so types later in the chain take more comparisons.
   */
  public int indexOf(Object o1) {
    FilterType obj = (FilterType) o1;
    Checks.checkParameterNotNull(obj, "obj");
    // Assigned in exactly one branch below, or the method throws before returning.
    int index;
    if (Checks.areEqual(obj, FilterType.First.INSTANCE)) {
      // Each branch's index is one less than the ordinal in the type's name, so First is 0 and
      // Thirtieth is 29.
      index = 0;
    } else if (Checks.areEqual(obj, FilterType.Second.INSTANCE)) {
      index = 1;
    } else if (Checks.areEqual(obj, FilterType.Third.INSTANCE)) {
      index = 2;
    } else if (Checks.areEqual(obj, FilterType.Fourth.INSTANCE)) {
      index = 3;
    } else if (Checks.areEqual(obj, FilterType.Fifth.INSTANCE)) {
      index = 4;
    } else if (Checks.areEqual(obj, FilterType.Sixth.INSTANCE)) {
      index = 5;
    } else if (Checks.areEqual(obj, FilterType.Seventh.INSTANCE)) {
      index = 6;
    } else if (Checks.areEqual(obj, FilterType.Eighth.INSTANCE)) {
      index = 7;
    } else if (Checks.areEqual(obj, FilterType.Ninth.INSTANCE)) {
      index = 8;
    } else if (Checks.areEqual(obj, FilterType.Tenth.INSTANCE)) {
      index = 9;
    } else if (Checks.areEqual(obj, FilterType.Eleventh.INSTANCE)) {
      index = 10;
    } else if (Checks.areEqual(obj, FilterType.Twelfth.INSTANCE)) {
      index = 11;
    } else if (Checks.areEqual(obj, FilterType.Thirteenth.INSTANCE)) {
      index = 12;
    } else if (Checks.areEqual(obj, FilterType.Fourteenth.INSTANCE)) {
      index = 13;
    } else if (Checks.areEqual(obj, FilterType.Fifteenth.INSTANCE)) {
      index = 14;
    } else if (Checks.areEqual(obj, FilterType.Sixteenth.INSTANCE)) {
      index = 15;
    } else if (Checks.areEqual(obj, FilterType.Seventeenth.INSTANCE)) {
      index = 16;
    } else if (Checks.areEqual(obj, FilterType.Eighteenth.INSTANCE)) {
      index = 17;
    } else if (Checks.areEqual(obj, FilterType.Nineteenth.INSTANCE)) {
      index = 18;
    } else if (Checks.areEqual(obj, FilterType.Twentieth.INSTANCE)) {
      index = 19;
    } else if (Checks.areEqual(obj, FilterType.TwentyFirst.INSTANCE)) {
      index = 20;
    } else if (Checks.areEqual(obj, FilterType.TwentySecond.INSTANCE)) {
      index = 21;
    } else if (Checks.areEqual(obj, FilterType.TwentyThird.INSTANCE)) {
      index = 22;
    } else if (Checks.areEqual(obj, FilterType.TwentyFourth.INSTANCE)) {
      index = 23;
    } else if (Checks.areEqual(obj, FilterType.TwentyFifth.INSTANCE)) {
      index = 24;
    } else if (Checks.areEqual(obj, FilterType.TwentySixth.INSTANCE)) {
      index = 25;
    } else if (Checks.areEqual(obj, FilterType.TwentySeventh.INSTANCE)) {
      index = 26;
    } else if (Checks.areEqual(obj, FilterType.TwentyEighth.INSTANCE)) {
      index = 27;
    } else if (Checks.areEqual(obj, FilterType.TwentyNinth.INSTANCE)) {
      index = 28;
    } else if (Checks.areEqual(obj, FilterType.Thirtieth.INSTANCE)) {
      index = 29;
    } else if (Checks.areEqual(obj, FilterType.ThirtyFirst.INSTANCE)) {
      index = 30;
    } else if (Checks.areEqual(obj, FilterType.ThirtySecond.INSTANCE)) {
      index = 31;
    } else if (Checks.areEqual(obj, FilterType.ThirtyThird.INSTANCE)) {
      index = 32;
    } else if (Checks.areEqual(obj, FilterType.ThirtyFourth.INSTANCE)) {
      index = 33;
    } else if (Checks.areEqual(obj, FilterType.ThirtyFifth.INSTANCE)) {
      // ThirtyFifth is the last type matched in the chain; ThirtySixth is handled in the final
      // else, after its own check.
      index = 34;
    } else {
      // There is no default index. An instance that matches none of the 36 throws
      // NoWhenBranchMatchedException instead of sorting last.
      if (!Checks.areEqual(obj, FilterType.ThirtySixth.INSTANCE)) {
        throw new NoWhenBranchMatchedException();
      }

      // ThirtySixth ranks last at 35, matching its position at the end of ORDER.
      index = 35;
    }
    return index;
  }

}
