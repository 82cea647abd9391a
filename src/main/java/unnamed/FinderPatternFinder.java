/*
 * Searches a bit matrix for candidate centres of a pattern that reads set bits framed by unset
 * bits on either side. The caller supplies three run counts from a horizontal scan, and
 * crossCheckVertical measures the same light-dark-light shape down the column through that run's
 * centre. Each accepted new centre is stored in centers and reported to the callback. A later
 * sighting close to a stored centre returns a pattern averaged from both sightings.
 */
package unnamed;

import java.util.ArrayList;

public final class FinderPatternFinder {

  public final BitMatrix bitMatrix;
  
  public final ArrayList centers;
  
  public final int startX;
  
  public final int startY;
  
  public final int width;
  
  public final int height;
  
  public final float moduleSize;
  
  /**
   * Scratch run counts overwritten by every crossCheckVertical call: index 0 is the light run
   * above, 1 the dark middle, 2 the light run below.
   */
  public final int[] crossCheckStates;
  
  public final ResultPointCallback resultPointCallback;
  
  public FinderPatternFinder(BitMatrix bitMatrix, int startX, int startY, int width, int height, float moduleSize, ResultPointCallback resultPointCallback) {
    this.bitMatrix = bitMatrix;
    this.centers = new ArrayList(5);
    this.startX = startX;
    this.startY = startY;
    this.width = width;
    this.height = height;
    this.moduleSize = moduleSize;
    this.crossCheckStates = new int[3];
    this.resultPointCallback = resultPointCallback;
  }
  
  public boolean isCrossCheckRatioValid(int[] stateCount) {
    float f1 = this.moduleSize;
    // Each run must lie strictly within half a module of moduleSize. With moduleSize 4 the runs
    // must fall between 2 and 6, so runs of 2 or 6 fail.
    float f2 = f1 / 2.0F;
    for (byte b = 0; b < 3; b++) {
      if (Math.abs(f1 - stateCount[b]) >= f2)
        return false; 
    } 
    return true;
  }
  
  // Scans the column up and down from the given row to confirm a pattern there; returns a
  // combined pattern when a close one was already seen, else records the new one.
  public FinderPattern crossCheckVertical(int startRow, int endColumn, int[] stateCount) {
    int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2];
    // Column at the middle of the dark run. For endColumn 20 and counts [3,4,3] this gives 20 - 3
    // - 2 = 15.
    float centerX = (endColumn - stateCount[2] - stateCount[1] / 2.0F);
    int column = (int)centerX;
    // Any run longer than twice the horizontal dark run stops the scan.
    int maxCount = stateCount[1] * 2;
    BitMatrix bitMatrix = this.bitMatrix;
    int maxRow = bitMatrix.height;
    int[] states = this.crossCheckStates;
    states[0] = 0;
    states[1] = 0;
    states[2] = 0;
    int row;
    // Walks up from startRow over set bits into states[1], then over unset bits into states[0].
    for (row = startRow; row >= 0 && bitMatrix.get(column, row); row--) {
      if (states[1] > maxCount)
        break; 
      states[1] = states[1] + 1;
    } 
    // Reaching the top edge inside the dark run means there is no light border above, so the check
    // fails.
    if (row < 0 || states[1] > maxCount)
      return null; 
    while (row >= 0 && !bitMatrix.get(column, row)) {
      if (states[0] > maxCount)
        break; 
      states[0] = states[0] + 1;
      row--;
    } 
    if (states[0] > maxCount)
      return null; 
    // Starts again just below startRow, extends states[1] downward, then counts light bits into
    // states[2].
    row = startRow + 1;
    while (row < maxRow && bitMatrix.get(column, row)) {
      if (states[1] > maxCount)
        break; 
      states[1] = states[1] + 1;
      row++;
    } 
    // Reaching the bottom edge inside the dark run fails the check.
    if (row == maxRow || states[1] > maxCount)
      return null; 
    while (row < maxRow && !bitMatrix.get(column, row)) {
      if (states[2] > maxCount)
        break; 
      states[2] = states[2] + 1;
      row++;
    } 
    if (states[2] > maxCount)
      return null; 
    // The vertical total must be within 40% of the horizontal one. For a total of 10, a difference
    // of 4 fails because 20 >= 20, while 3 passes; each vertical run must also pass the
    // module-size check.
    if (Math.abs(states[0] + states[1] + states[2] - stateCountTotal) * 5 >= 2 * stateCountTotal || !isCrossCheckRatioValid(states))
      return null; 
    // row now points just past the lower light run, so this steps back to the middle of the dark
    // run.
    float centerY = row - states[2] - states[1] / 2.0F;
    // Module size is estimated from the horizontal counts, not the vertical ones.
    float estimatedModuleSize = (stateCount[0] + stateCount[1] + stateCount[2]) / 3.0F;
    ArrayList<FinderPattern> arrayList = this.centers;
    for (FinderPattern center : arrayList) {
      float size = center.estimatedModuleSize;
      float x = center.x;
      float y = center.y;
      // A stored centre within one module size of the new centre on both axes counts as the same
      // pattern if the sizes also agree.
      if (Math.abs(centerY - y) <= estimatedModuleSize && Math.abs(centerX - x) <= estimatedModuleSize) {
        float sizeDifference = Math.abs(estimatedModuleSize - size);
        // Sizes agree when they differ by at most 1 or by no more than the stored size.
        if (sizeDifference <= 1.0F || sizeDifference <= size) {
          float combinedX = (x + centerX) / 2.0F;
          float combinedY = (y + centerY) / 2.0F;
          float combinedSize = (center.estimatedModuleSize + estimatedModuleSize) / 2.0F;
          // The merged pattern is returned without being stored or reported, so centers keeps the
          // first sighting.
          return new FinderPattern(combinedX, combinedY, combinedSize);
        } 
      } 
    } 
    FinderPattern result = new FinderPattern(centerX, centerY, estimatedModuleSize);
    this.centers.add(result);
    ResultPointCallback resultPointCallback = this.resultPointCallback;
    if (resultPointCallback != null)
      resultPointCallback.foundPossibleResultPoint(result); 
    // A first sighting returns null even though it has been recorded; the caller gets a pattern
    // only when a later call confirms it.
    return null;
  }
}
