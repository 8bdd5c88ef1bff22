/*
 * Flattens a rounded shape's features into one list of cubics, measures each cubic and turns the
 * running totals into fractions of the outline from 0 to 1. Each corner feature is then placed at
 * the midpoint fraction of its middle cubic. The result is returned as a MeasuredShape holding the
 * path, the placed corners, the cubics and the fraction list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;

public abstract class CubicPathBuilderKt {
  public static MeasuredShape buildMeasuredPath(CubicMeasurer path, RoundedShape minFractionalDigits) {
    minFractionalDigits.getClass();
    ArrayList adoptedCubics = new ArrayList<>();
    ArrayList cornerIndexAndCubic = new ArrayList<>();
    List features = minFractionalDigits.features;
    int featureCount = ((Collection) features).size();
    int i = 0;

    for (int featureIndex = 0; featureIndex < featureCount; ++featureIndex) {
      Feature feature = (Feature) features.get(featureIndex);
      List cubics = feature.cubics;
      int cubicCount = ((Collection) cubics).size();

      for (int cubicIndex = 0; cubicIndex < cubicCount; ++cubicIndex) {
        // The middle cubic of a corner marks where that corner sits on the outline
        if (feature instanceof CornerFeature && cubicIndex == cubics.size() / 2) {
          // The index is taken before the cubic is added, so it is that cubic's position in
          // adoptedCubics; for example, a corner made of 3 cubics records its second one.
          Integer cornerIndex = adoptedCubics.size();
          cornerIndexAndCubic.add(new Pair(feature, cornerIndex));
        }

        adoptedCubics.add(cubics.get(cubicIndex));
      }
    }

    Number total = 0.0F;
    int capacity = CollectionUtils.collectionSize(adoptedCubics, 9);
    List progress;
    if (capacity == 0) {
      progress = ListUtils.listOf(total);
    } else {
      capacity++;
      ArrayList lengths = new ArrayList<>(capacity);
      lengths.add(total);

      for (Cubic cubic : (ArrayList<Cubic>) adoptedCubics) {
        float previous = total.floatValue();
        cubic.getClass();
        // measure returns a long whose low 32 bits hold the float length; a negative length stops
        // the build through Checks.fail.
        float length = Float.intBitsToFloat((int) (CubicMeasurer.measure(cubic, Float.POSITIVE_INFINITY) & 0xffffffffL));
        if (length >= 0.0F) {
          total = previous + length;
          lengths.add(total);
          continue;
        }

        Checks.fail("Measured cubic is expected to be greater or equal to zero");
        return null;
      }

      progress = lengths;
    }

    float totalLength = ((Number) ListQueries.last(progress)).floatValue();
    int progressCount = progress.size();
    FloatValues cornerArcFraction = new FloatValues(progressCount);
    int valueCount = ((Collection) progress).size();

    for (int index = 0; index < valueCount; ++index) {
      // Each running total is divided by the last one, so lengths 2, 3 and 5 give 0, 0.2, 0.5 and
      // 1.0. When capacity was 0 the only entry is 0/0, which is NaN.
      cornerArcFraction.add(((Number) progress.get(index)).floatValue() / totalLength);
    }

    GrowableList measuredVertices = ListUtils.newList();
    int cornerCount = cornerIndexAndCubic.size();

    for (; i < cornerCount; ++i) {
      int cubicIndex = ((Number) ((Pair) cornerIndexAndCubic.get(i)).getSecond()).intValue();
      float start = cornerArcFraction.get(cubicIndex);
      // The fractions at the cubic's start and end are averaged, then passed through
      // FractionMath.wrap; in the example above, a corner recorded at index 1 lands at 0.35.
      float middle = FractionMath.wrap((cornerArcFraction.get(cubicIndex + 1) + start) / 2.0F);
      Feature feature = (Feature) ((Pair) cornerIndexAndCubic.get(i)).getFirst();
      measuredVertices.add(new FeatureAtProgress(middle, feature));
    }

    GrowableList sealedVertices = ListUtils.seal(measuredVertices);
    return new MeasuredShape(path, sealedVertices, adoptedCubics, cornerArcFraction);
  }
}
