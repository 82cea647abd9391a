/*
 * Describes a fixed table of 48 symbol versions and derives each version's total codeword count.
 * Each QrVersion holds its number, two pairs of size values and a BlockGroup. The BlockGroup holds
 * one per-block value plus one or two BlockSpec entries, each made of a block count and a data
 * codeword count. The constructor walks the BlockSpec array once to compute totalCodewords, so
 * every field is final and fixed at construction; toString yields just the number.
 */
package unnamed;

public final class QrVersion {

  /**
   * Entries are ordered by version number, 1 through 48 with no gaps, so VERSIONS[n - 1] is
   * version n. Entries 1 to 24 give equal first and second values and equal third and fourth
   * values. Entries 25 to 48 give a first value that differs from the second; for example, version
   * 25 has 8 and 18. Only entry 24 uses the two-spec BlockGroup, whose per-block value is fixed at
   * 62.
   */
  public static final QrVersion[] VERSIONS =
      new QrVersion[] {
        new QrVersion(
            1,
            10,
            10,
            8,
            8,
            new QrVersion.BlockGroup(5, new QrVersion.BlockSpec(1, 3))),
        new QrVersion(
            2,
            12,
            12,
            10,
            10,
            new QrVersion.BlockGroup(7, new QrVersion.BlockSpec(1, 5))),
        new QrVersion(
            3,
            14,
            14,
            12,
            12,
            new QrVersion.BlockGroup(10, new QrVersion.BlockSpec(1, 8))),
        new QrVersion(
            4,
            16,
            16,
            14,
            14,
            new QrVersion.BlockGroup(12, new QrVersion.BlockSpec(1, 12))),
        new QrVersion(
            5,
            18,
            18,
            16,
            16,
            new QrVersion.BlockGroup(14, new QrVersion.BlockSpec(1, 18))),
        new QrVersion(
            6,
            20,
            20,
            18,
            18,
            new QrVersion.BlockGroup(18, new QrVersion.BlockSpec(1, 22))),
        new QrVersion(
            7,
            22,
            22,
            20,
            20,
            new QrVersion.BlockGroup(20, new QrVersion.BlockSpec(1, 30))),
        new QrVersion(
            8,
            24,
            24,
            22,
            22,
            new QrVersion.BlockGroup(24, new QrVersion.BlockSpec(1, 36))),
        new QrVersion(
            9,
            26,
            26,
            24,
            24,
            new QrVersion.BlockGroup(28, new QrVersion.BlockSpec(1, 44))),
        new QrVersion(
            10,
            32,
            32,
            14,
            14,
            new QrVersion.BlockGroup(36, new QrVersion.BlockSpec(1, 62))),
        new QrVersion(
            11,
            36,
            36,
            16,
            16,
            new QrVersion.BlockGroup(42, new QrVersion.BlockSpec(1, 86))),
        new QrVersion(
            12,
            40,
            40,
            18,
            18,
            new QrVersion.BlockGroup(48, new QrVersion.BlockSpec(1, 114))),
        new QrVersion(
            13,
            44,
            44,
            20,
            20,
            new QrVersion.BlockGroup(56, new QrVersion.BlockSpec(1, 144))),
        new QrVersion(
            14,
            48,
            48,
            22,
            22,
            new QrVersion.BlockGroup(68, new QrVersion.BlockSpec(1, 174))),
        new QrVersion(
            15,
            52,
            52,
            24,
            24,
            new QrVersion.BlockGroup(42, new QrVersion.BlockSpec(2, 102))),
        new QrVersion(
            16,
            64,
            64,
            14,
            14,
            new QrVersion.BlockGroup(56, new QrVersion.BlockSpec(2, 140))),
        new QrVersion(
            17,
            72,
            72,
            16,
            16,
            new QrVersion.BlockGroup(36, new QrVersion.BlockSpec(4, 92))),
        new QrVersion(
            18,
            80,
            80,
            18,
            18,
            new QrVersion.BlockGroup(48, new QrVersion.BlockSpec(4, 114))),
        new QrVersion(
            19,
            88,
            88,
            20,
            20,
            new QrVersion.BlockGroup(56, new QrVersion.BlockSpec(4, 144))),
        new QrVersion(
            20,
            96,
            96,
            22,
            22,
            new QrVersion.BlockGroup(68, new QrVersion.BlockSpec(4, 174))),
        new QrVersion(
            21,
            104,
            104,
            24,
            24,
            new QrVersion.BlockGroup(56, new QrVersion.BlockSpec(6, 136))),
        new QrVersion(
            22,
            120,
            120,
            18,
            18,
            new QrVersion.BlockGroup(68, new QrVersion.BlockSpec(6, 175))),
        new QrVersion(
            23,
            132,
            132,
            20,
            20,
            new QrVersion.BlockGroup(62, new QrVersion.BlockSpec(8, 163))),
        new QrVersion(
            24,
            144,
            144,
            22,
            22,
            new QrVersion.BlockGroup(
                new QrVersion.BlockSpec(8, 156), new QrVersion.BlockSpec(2, 155))),
            new QrVersion(
                25,
                8,
                18,
                6,
                16,
                new QrVersion.BlockGroup(7, new QrVersion.BlockSpec(1, 5))),
            new QrVersion(
                26,
                8,
                32,
                6,
                14,
                new QrVersion.BlockGroup(11, new QrVersion.BlockSpec(1, 10))),
            new QrVersion(
                27,
                12,
                26,
                10,
                24,
                new QrVersion.BlockGroup(14, new QrVersion.BlockSpec(1, 16))),
            new QrVersion(
                28,
                12,
                36,
                10,
                16,
                new QrVersion.BlockGroup(18, new QrVersion.BlockSpec(1, 22))),
            new QrVersion(
                29,
                16,
                36,
                14,
                16,
                new QrVersion.BlockGroup(24, new QrVersion.BlockSpec(1, 32))),
            new QrVersion(
                30,
                16,
                48,
                14,
                22,
                new QrVersion.BlockGroup(28, new QrVersion.BlockSpec(1, 49))),
            new QrVersion(
                31,
                8,
                48,
                6,
                22,
                new QrVersion.BlockGroup(15, new QrVersion.BlockSpec(1, 18))),
            new QrVersion(
                32,
                8,
                64,
                6,
                14,
                new QrVersion.BlockGroup(18, new QrVersion.BlockSpec(1, 24))),
            new QrVersion(
                33,
                8,
                80,
                6,
                18,
                new QrVersion.BlockGroup(22, new QrVersion.BlockSpec(1, 32))),
            new QrVersion(
                34,
                8,
                96,
                6,
                22,
                new QrVersion.BlockGroup(28, new QrVersion.BlockSpec(1, 38))),
            new QrVersion(
                35,
                8,
                120,
                6,
                18,
                new QrVersion.BlockGroup(32, new QrVersion.BlockSpec(1, 49))),
            new QrVersion(
                36,
                8,
                144,
                6,
                22,
                new QrVersion.BlockGroup(36, new QrVersion.BlockSpec(1, 63))),
            new QrVersion(
                37,
                12,
                64,
                10,
                14,
                new QrVersion.BlockGroup(27, new QrVersion.BlockSpec(1, 43))),
            new QrVersion(
                38,
                12,
                88,
                10,
                20,
                new QrVersion.BlockGroup(36, new QrVersion.BlockSpec(1, 64))),
            new QrVersion(
                39,
                16,
                64,
                14,
                14,
                new QrVersion.BlockGroup(36, new QrVersion.BlockSpec(1, 62))),
            new QrVersion(
                40,
                20,
                36,
                18,
                16,
                new QrVersion.BlockGroup(28, new QrVersion.BlockSpec(1, 44))),
            new QrVersion(
                41,
                20,
                44,
                18,
                20,
                new QrVersion.BlockGroup(34, new QrVersion.BlockSpec(1, 56))),
            new QrVersion(
                42,
                20,
                64,
                18,
                14,
                new QrVersion.BlockGroup(42, new QrVersion.BlockSpec(1, 84))),
            new QrVersion(
                43,
                22,
                48,
                20,
                22,
                new QrVersion.BlockGroup(38, new QrVersion.BlockSpec(1, 72))),
            new QrVersion(
                44,
                24,
                48,
                22,
                22,
                new QrVersion.BlockGroup(41, new QrVersion.BlockSpec(1, 80))),
            new QrVersion(
                45,
                24,
                64,
                22,
                14,
                new QrVersion.BlockGroup(46, new QrVersion.BlockSpec(1, 108))),
            new QrVersion(
                46,
                26,
                40,
                24,
                18,
                new QrVersion.BlockGroup(38, new QrVersion.BlockSpec(1, 70))),
            new QrVersion(
                47,
                26,
                48,
                24,
                22,
                new QrVersion.BlockGroup(42, new QrVersion.BlockSpec(1, 90))),
            new QrVersion(
                48,
                26,
                64,
                24,
                14,
                new QrVersion.BlockGroup(50, new QrVersion.BlockSpec(1, 118)))
      };

  /**
   * The version number, 1 to 48 in the table; toString returns it as text.
   */
  public final int version;
  /**
   * Copied from the constructor's dimensionForVersionA argument; in the table it ranges from 8 to
   * 144.
   */
  public final int dataCapacityA;
  /**
   * Copied from dimensionForVersionB; it equals dataCapacityA for versions 1 to 24 and differs
   * from it for 25 to 48.
   */
  public final int dataCapacityB;
  /**
   * The third table value, stored as given; totalCodewords does not depend on it.
   */
  public final int ecPerBlockA;
  /**
   * The fourth table value; it matches ecPerBlockA for versions 1 to 24, 39 and 44, and differs
   * for the rest.
   */
  public final int ecPerBlockB;
  /**
   * Source of both the per-block value and the block specs used to compute totalCodewords.
   */
  public final QrVersion.BlockGroup blockGroups;
  /**
   * Derived once in the constructor; it ranges from 8 for version 1 to 2178 for version 24 in the
   * table.
   */
  public final int totalCodewords;

  /**
   * Takes the six values in table order; blockGroups must not be null, because the constructor
   * reads it at once to compute the total.
   */
  public QrVersion(
      int version,
      int dimensionForVersionA,
      int dimensionForVersionB,
      int ecPerBlockA,
      int ecPerBlockB,
      QrVersion.BlockGroup blockGroups) {
    this.version = version;
    this.dataCapacityA = dimensionForVersionA;
    this.dataCapacityB = dimensionForVersionB;
    this.ecPerBlockA = ecPerBlockA;
    this.ecPerBlockB = ecPerBlockB;
    this.blockGroups = blockGroups;

    // Each block contributes its data codewords plus the group's per-block value, times its count
    int total = 0;
    // The group's blockCount is added to every block's data count, not multiplied by the number of
    // blocks. For version 1, BlockGroup(5, BlockSpec(1, 3)) gives 1 * (3 + 5) = 8.
    int ecCodewords = blockGroups.blockCount;
    QrVersion.BlockSpec[] blocks = blockGroups.blocks;
    for (QrVersion.BlockSpec block : blocks) {
      // Two-spec example, version 24: 8 * (156 + 62) + 2 * (155 + 62) = 1744 + 434 = 2178.
      // Single-spec example, version 17: 4 * (92 + 36) = 512.
      total += block.count * (block.dataCodewords + ecCodewords);
    }
    this.totalCodewords = total;
  }

  @Override
  public String toString() {
    // Prints only the number, for example "24", without the size values.
    return String.valueOf(this.version);
  }

  /**
   * One run of identical blocks: how many there are and the data count each one carries into the
   * total.
   */
  public static final class BlockSpec {
    /**
     * Multiplies each block's sum in the total; the table uses only 1, 2, 4, 6 or 8.
     */
    public final int count;
    /**
     * In the table this runs from 3 (version 1) to 175 (version 22).
     */
    public final int dataCodewords;

    public BlockSpec(int count, int dataCodewords) {
      this.count = count;
      this.dataCodewords = dataCodewords;
    }
  }

  /**
   * Pairs one value that is added to every block in the total with the BlockSpec runs it applies
   * to. Only the constructors build the array, so it always has one or two entries.
   */
  public static final class BlockGroup {
    /**
     * Added once per block in the total, not once per group; 5 to 68 in single-spec entries, and
     * 62 from the two-spec constructor.
     */
    public final int blockCount;
    public final QrVersion.BlockSpec[] blocks;

    public BlockGroup(int blockCount, QrVersion.BlockSpec blockSpec) {
      this.blockCount = blockCount;
      // Wraps the single spec in an array so the total loop treats both constructors alike.
      this.blocks = new QrVersion.BlockSpec[] {blockSpec};
    }

    public BlockGroup(QrVersion.BlockSpec blockSpecA, QrVersion.BlockSpec blockSpecB) {
      // This form always uses 62 as the per-block value; in the table only version 24 takes it.
      this.blockCount = 62;
      this.blocks = new QrVersion.BlockSpec[] {blockSpecA, blockSpecB};
    }
  }
}
