/*
 * Holds only int constants and int arrays, grouped into nested classes that reuse the same
 * keyword-derived names, so each use must name its nested class, as in KeywordIds.do_ versus
 * DrawableKeywordIds.do_. Nine classes map names to large IDs, and each class's values sit in its
 * own band that does not overlap another's. StyleableAttributes instead holds small numbers and
 * five arrays, some of whose entries equal LayoutKeywordIds values. There are no methods; the int
 * fields are compile-time constants that javac copies into callers, so changing one means
 * recompiling every user.
 */
package unnamed;

/**
 * Declared final and holds only static nested classes; the implicit constructor yields an object
 * with no state.
 */
public final class ResourceIds4 {
  /**
   * Twelve IDs between 2130903087 and 2130904175. Eleven of them reappear as entries in
   * StyleableAttributes arrays, so a changed value here no longer matches its array entry unless
   * both are edited together.
   */
  public static final class LayoutKeywordIds {
    /**
     * The trailing underscore is needed because break and the other keyword names used in this
     * file are reserved words in Java.
     */
    public static final int break_ = 2130903521;

    public static final int case_ = 2130903516;

    public static final int catch_ = 2130903522;

    public static final int class_ = 2130904175;

    /**
     * Lowest value in this class, and the same number appears as the fourth entry of
     * StyleableAttributes.doKeywordArray.
     */
    public static final int do_ = 2130903087;

    public static final int else_ = 2130903517;

    public static final int for_ = 2130903513;

    public static final int goto_ = 2130903518;

    public static final int if_ = 2130903511;

    public static final int new_ = 2130903514;

    public static final int this_ = 2130903520;

    public static final int try_ = 2130903515;
  }

  /**
   * Values come in two adjacent pairs: do_ and if_ are 2131034139 and 2131034140, for_ and new_
   * are 2131034725 and 2131034726.
   */
  public static final class ShortKeywordIds {
    public static final int do_ = 2131034139;

    public static final int for_ = 2131034725;

    public static final int if_ = 2131034140;

    public static final int new_ = 2131034726;
  }

  /**
   * Twenty-two IDs in two consecutive runs: do_, if_, for_, new_, try_, case_, else_ take
   * 2131099735 through 2131099741, and goto_ through static_ take 2131100252 through 2131100266,
   * fifteen values.
   */
  public static final class KeywordIds {
    public static final int break_ = 2131100254;

    public static final int case_ = 2131099740;

    public static final int catch_ = 2131100255;

    public static final int class_ = 2131100256;

    public static final int const_ = 2131100257;

    public static final int do_ = 2131099735;

    public static final int else_ = 2131099741;

    public static final int final_ = 2131100258;

    public static final int for_ = 2131099737;

    public static final int goto_ = 2131100252;

    public static final int if_ = 2131099736;

    public static final int import_ = 2131100262;

    public static final int native_ = 2131100263;

    public static final int new_ = 2131099738;

    public static final int public_ = 2131100264;

    public static final int return_ = 2131100265;

    public static final int static_ = 2131100266;

    public static final int super_ = 2131100259;

    public static final int this_ = 2131100253;

    public static final int throw_ = 2131100260;

    public static final int try_ = 2131099739;

    public static final int while_ = 2131100261;
  }

  /**
   * Twelve consecutive IDs: starting at do_ = 2131165665 and adding one per name in the order do,
   * if, for, new, try, case, else, goto, this, break, catch, class reaches class_ = 2131165676.
   */
  public static final class DrawableKeywordIds {
    public static final int break_ = 2131165674;

    public static final int case_ = 2131165670;

    public static final int catch_ = 2131165675;

    public static final int class_ = 2131165676;

    public static final int do_ = 2131165665;

    public static final int else_ = 2131165671;

    public static final int for_ = 2131165667;

    public static final int goto_ = 2131165672;

    public static final int if_ = 2131165666;

    public static final int new_ = 2131165668;

    public static final int this_ = 2131165673;

    public static final int try_ = 2131165669;
  }

  /**
   * Fields are listed alphabetically, not by value. Keyword-named fields lie between 2131230745
   * and 2131230817, while single-letter fields and the two layoutSlot fields start at 2131230829.
   */
  public static final class MixedKeywordIds {
    public static final int a = 2131230829;

    public static final int abstract_ = 2131230774;

    public static final int b = 2131230924;

    public static final int break_ = 2131230754;

    public static final int c = 2131230968;

    public static final int case_ = 2131230750;

    public static final int catch_ = 2131230755;

    public static final int class_ = 2131230756;

    public static final int const_ = 2131230757;

    public static final int continue_ = 2131230775;

    public static final int d = 2131231067;

    public static final int default_ = 2131230769;

    public static final int do_ = 2131230745;

    public static final int e = 2131231087;

    public static final int else_ = 2131230751;

    public static final int extends_ = 2131230770;

    public static final int f = 2131231089;

    public static final int final_ = 2131230758;

    public static final int finally_ = 2131230771;

    public static final int for_ = 2131230747;

    public static final int g = 2131231158;

    public static final int goto_ = 2131230752;

    public static final int h = 2131231161;

    public static final int i = 2131231185;

    public static final int if_ = 2131230746;

    public static final int implements_ = 2131230798;

    public static final int import_ = 2131230762;

    public static final int instanceof_ = 2131230799;

    public static final int interface_ = 2131230789;

    public static final int j = 2131231186;

    public static final int k = 2131231340;

    public static final int l = 2131231342;

    /**
     * layoutSlotA and layoutSlotB are adjacent, 2131231576 and 2131231577, the two highest values
     * in this class.
     */
    public static final int layoutSlotA = 2131231576;

    public static final int layoutSlotB = 2131231577;

    public static final int m = 2131231343;

    public static final int n = 2131231344;

    public static final int native_ = 2131230763;

    public static final int new_ = 2131230748;

    public static final int o = 2131231403;

    public static final int p = 2131231404;

    public static final int package_ = 2131230772;

    public static final int private_ = 2131230773;

    public static final int protected_ = 2131230791;

    public static final int public_ = 2131230764;

    public static final int q = 2131231541;

    public static final int r = 2131231542;

    public static final int return_ = 2131230765;

    public static final int s = 2131231543;

    public static final int static_ = 2131230766;

    public static final int strictfp_ = 2131230776;

    public static final int super_ = 2131230759;

    public static final int switch_ = 2131230767;

    public static final int synchronized_ = 2131230817;

    public static final int t = 2131231544;

    public static final int this_ = 2131230753;

    public static final int throw_ = 2131230760;

    public static final int throws_ = 2131230768;

    public static final int transient_ = 2131230792;

    public static final int try_ = 2131230749;

    public static final int u = 2131231548;

    public static final int v = 2131231550;

    public static final int volatile_ = 2131230777;

    public static final int w = 2131231551;

    public static final int while_ = 2131230761;

    public static final int x = 2131231552;

    public static final int y = 2131231558;

    public static final int z = 2131231559;
  }

  /**
   * A single constant whose name do_ also appears in most other nested classes here; a static
   * import of do_ from two of them makes an unqualified do_ ambiguous.
   */
  public static final class DoIdHolder {
    public static final int do_ = 2131296309;
  }

  /**
   * Same seven names as ControlFlowDimens, but the order by value differs: here if_ (2131427490)
   * is one below for_ (2131427491), while case_ and else_ are the highest.
   */
  public static final class ControlFlowIds {
    public static final int case_ = 2131427503;

    public static final int do_ = 2131427388;

    public static final int else_ = 2131427504;

    public static final int for_ = 2131427491;

    public static final int if_ = 2131427490;

    public static final int new_ = 2131427498;

    public static final int try_ = 2131427499;
  }

  public static final class DoIdHolderTwo {
    public static final int do_ = 2131756166;
  }

  /**
   * Values span 2131820985 to 2131821338, with case_ and else_ far above the other five names.
   */
  public static final class ControlFlowDimens {
    public static final int case_ = 2131821337;

    public static final int do_ = 2131820985;

    public static final int else_ = 2131821338;

    public static final int for_ = 2131820988;

    public static final int if_ = 2131820986;

    public static final int new_ = 2131820991;

    public static final int try_ = 2131820993;
  }

  /**
   * Single values range from 0 to 11 and repeat freely, for example abstract_, catch_, native_ and
   * try_ are all 3, so using two of these as case labels in one switch fails to compile with a
   * duplicate label.
   */
  public static final class StyleableAttributes {
    public static final int a = 0;

    public static final int abstract_ = 3;

    public static final int b = 1;

    public static final int break_ = 2;

    public static final int case_ = 4;

    public static final int catch_ = 3;

    public static final int class_ = 4;

    public static final int const_ = 5;

    public static final int continue_ = 4;

    public static final int default_ = 9;

    /**
     * Array fields are not compile-time constants, so callers read them at run time; final fixes
     * only the reference, and the elements stay assignable. Entries are in ascending order.
     */
    public static final int doKeywordArray[] = {
      16843173, 16843551, 16844359, 2130903087, 2130903616
    };

    /**
     * Seven consecutive values 2130903513 to 2130903519; the first six equal LayoutKeywordIds
     * for_, new_, try_, case_, else_ and goto_, while the last matches no LayoutKeywordIds field.
     */
    public static final int elseKeywordArray[] = {
      2130903513, 2130903514, 2130903515, 2130903516, 2130903517, 2130903518, 2130903519
    };

    /**
     * Twelve ascending entries, all in the 1684xxxx range and none equal to an ID declared in this
     * file.
     */
    public static final int extendsKeywordArray[] = {
      16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051
    };

    public static final int final_ = 6;

    public static final int finallyKeyword = 0;

    public static final int forKeyword = 1;

    public static final int goto_ = 0;

    public static final int if_ = 0;

    public static final int implements_ = 10;

    public static final int import_ = 2;

    public static final int instanceof_ = 11;

    public static final int interface_ = 7;

    public static final int native_ = 3;

    public static final int new_ = 2;

    public static final int package_ = 1;

    public static final int private_ = 2;

    public static final int protected_ = 8;

    public static final int public_ = 4;

    public static final int return_ = 5;

    public static final int static_ = 6;

    public static final int strictfp_ = 5;

    /**
     * Ten ascending entries; the last five equal LayoutKeywordIds if_, this_, break_, catch_ and
     * class_.
     */
    public static final int superKeywordArray[] = {
      16844082, 16844083, 16844095, 16844143, 16844144, 2130903511, 2130903520, 2130903521, 2130903522, 2130904175
    };

    public static final int switch_ = 7;

    /**
     * Its first entry, 16843173, is also the first entry of doKeywordArray.
     */
    public static final int synchronizedKeywordArray[] = {
      16843173, 16844052
    };

    public static final int this_ = 1;

    public static final int throw_ = 0;

    public static final int throws_ = 8;

    public static final int transient_ = 9;

    public static final int try_ = 3;

    public static final int volatile_ = 6;

    public static final int while_ = 1;
  }
}
