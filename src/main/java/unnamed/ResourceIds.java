/*
 * Declares Android resource numbers and styleable tables as constants in nested classes; only
 * Styleable computes anything, assigning its blank finals in a static block. Many numbers appear
 * twice, in hex in the upper tables and in decimal in the lower ones, sometimes under a different
 * member name, so tables must be matched by value rather than by name. Array fields have final
 * references but mutable contents, and each table's copy of an array is a separate object.
 */
package unnamed;

/**
 * All members are nested static classes, so callers reach values as ResourceIds.Table.name and
 * never need an instance.
 */
public final class ResourceIds {
  /**
   * doId 0x7f03002f is 2130903087 in decimal, the value of Part2.AttrIds.newAttr, and it is also
   * the fourth entry of StyleableIds.doIds; each constant here has a counterpart with the same
   * base name and the same value in Part3.AttrIds.
   */
  public static final class AttrIds {
    public static final int doId = 0x7f03002f;

    /**
     * ifId, thisId, breakId, catchId and classId also sit, in that order, at positions 5 to 9 of
     * StyleableIds.superIds; the array holds literal copies, so renumbering one of them here means
     * editing that array too.
     */
    public static final int ifId = 0x7f0301d7;

    /**
     * forId through gotoId (0x7f0301d9 to 0x7f0301de) are the first six entries of
     * StyleableIds.elseIds; its seventh entry, 0x7f0301df, has no named constant in this class.
     */
    public static final int forId = 0x7f0301d9;

    public static final int newId = 0x7f0301da;

    public static final int tryId = 0x7f0301db;

    public static final int caseId = 0x7f0301dc;

    public static final int elseId = 0x7f0301dd;

    public static final int gotoId = 0x7f0301de;

    public static final int thisId = 0x7f0301e0;

    public static final int breakId = 0x7f0301e1;

    public static final int catchId = 0x7f0301e2;

    public static final int classId = 0x7f03046f;
  }

  /**
   * The four values match IntegerRes and DoForIdsB in decimal under the same base names: doId
   * 0x7f050265 is 2131034725, ifId 0x7f050266 is 2131034726, forId 0x7f050273 is 2131034739 and
   * newId 0x7f050276 is 2131034742.
   */
  public static final class DimenIds {
    public static final int doId = 0x7f050265;

    public static final int ifId = 0x7f050266;

    public static final int forId = 0x7f050273;

    public static final int newId = 0x7f050276;
  }

  /**
   * StringRes and Part3.DimenIds carry these same 22 numbers in decimal, matched by base name; for
   * example doId 0x7f060057 is 2131099735 (StringRes.doString) and gotoId 0x7f06025c is 2131100252
   * (StringRes.gotoString).
   */
  public static final class StringIds {
    public static final int doId = 0x7f060057;

    public static final int ifId = 0x7f060058;

    public static final int forId = 0x7f060059;

    public static final int newId = 0x7f06005a;

    public static final int tryId = 0x7f06005b;

    public static final int caseId = 0x7f06005c;

    public static final int elseId = 0x7f06005d;

    public static final int gotoId = 0x7f06025c;

    public static final int thisId = 0x7f06025d;

    public static final int breakId = 0x7f06025e;

    public static final int catchId = 0x7f06025f;

    public static final int classId = 0x7f060260;

    public static final int constId = 0x7f060261;

    public static final int superId = 0x7f060263;

    public static final int throwId = 0x7f060264;

    public static final int whileId = 0x7f060265;

    public static final int importId = 0x7f060266;

    public static final int nativeId = 0x7f060267;

    public static final int publicId = 0x7f060268;

    public static final int returnId = 0x7f060269;

    public static final int staticId = 0x7f06026a;

    /**
     * finalId's value 0x7f060262 falls between classId and superId rather than after staticId, so
     * declaration order here does not give value order.
     */
    public static final int finalId = 0x7f060262;
  }

  /**
   * The first twelve constants equal IdRes and KeywordLayoutIds in decimal with matching base
   * names, for example doId 0x7f0701e1 is 2131165665 and classId 0x7f0701ec is 2131165676.
   */
  public static final class ViewIds {
    public static final int doId = 0x7f0701e1;

    public static final int ifId = 0x7f0701e2;

    public static final int forId = 0x7f0701e3;

    public static final int newId = 0x7f0701e4;

    public static final int tryId = 0x7f0701e5;

    public static final int caseId = 0x7f0701e6;

    public static final int elseId = 0x7f0701e7;

    public static final int gotoId = 0x7f0701e8;

    public static final int thisId = 0x7f0701e9;

    public static final int breakId = 0x7f0701ea;

    public static final int catchId = 0x7f0701eb;

    public static final int classId = 0x7f0701ec;

    // The order form's fields under the names the order confirmation reads them by: the views the
    // order placing sends in the same request fields.
    public static final int tvSecurity = com.privenex.dse_globalone.R.id.codeTextView;

    /**
     * Unlike the literals above, these copy their numbers from another package's R.id fields, so
     * their values follow that class rather than anything in these tables.
     */
    public static final int tvPriceRange = com.privenex.dse_globalone.R.id.simp_rem_val;

    public static final int tvConfirm = com.privenex.dse_globalone.R.id.txtConfirm;

    public static final int etVolume = com.privenex.dse_globalone.R.id.quantityEditText;

    public static final int etDisclosedQuantity = com.privenex.dse_globalone.R.id.validityEditText;

    public static final int etMaxFloor = com.privenex.dse_globalone.R.id.discloseQtyEditText;

    public static final int etStopPrice = com.privenex.dse_globalone.R.id.priceEditText;

    public static final int tvTriggerPrice = com.privenex.dse_globalone.R.id.dateTextView;
  }

  /**
   * Shares its numbers with DrawableRes in decimal but under different names:
   * DrawableRes.doDrawable 2131230789 is 0x7f080045, declared here as interfaceId, and
   * DrawableRes.elseDrawable 2131230829 is 0x7f08006d, declared here as idA.
   */
  public static final class StyleableAttrIds {
    public static final int idA = 0x7f08006d;

    public static final int idB = 0x7f0800cc;

    public static final int idC = 0x7f0800f8;

    public static final int idD = 0x7f08015b;

    public static final int idE = 0x7f08016f;

    public static final int idF = 0x7f080171;

    public static final int idG = 0x7f0801b6;

    public static final int idH = 0x7f0801b9;

    public static final int idI = 0x7f0801d1;

    public static final int idJ = 0x7f0801d2;

    public static final int idK = 0x7f08026c;

    public static final int idL = 0x7f08026e;

    public static final int idM = 0x7f08026f;

    public static final int idN = 0x7f080270;

    public static final int idO = 0x7f0802ab;

    public static final int idP = 0x7f0802ac;

    public static final int idQ = 0x7f080335;

    public static final int idR = 0x7f080336;

    public static final int idS = 0x7f080337;

    public static final int idT = 0x7f080338;

    public static final int idU = 0x7f08033c;

    public static final int idV = 0x7f08033e;

    public static final int idW = 0x7f08033f;

    public static final int idX = 0x7f080340;

    public static final int idY = 0x7f080346;

    public static final int idZ = 0x7f080347;

    public static final int idUpperA = 0x7f080358;

    public static final int idUpperB = 0x7f080359;

    /**
     * From doId 0x7f080019 up to volatileId 0x7f080039 the keyword-named values run without gaps,
     * with finalId taking 0x7f080026 between constId and superId; the remaining keyword names jump
     * to scattered values from 0x7f080045 upward.
     */
    public static final int doId = 0x7f080019;

    public static final int ifId = 0x7f08001a;

    public static final int forId = 0x7f08001b;

    public static final int newId = 0x7f08001c;

    public static final int tryId = 0x7f08001d;

    public static final int caseId = 0x7f08001e;

    public static final int elseId = 0x7f08001f;

    public static final int gotoId = 0x7f080020;

    public static final int thisId = 0x7f080021;

    public static final int breakId = 0x7f080022;

    public static final int catchId = 0x7f080023;

    public static final int classId = 0x7f080024;

    public static final int constId = 0x7f080025;

    public static final int superId = 0x7f080027;

    public static final int throwId = 0x7f080028;

    public static final int whileId = 0x7f080029;

    public static final int importId = 0x7f08002a;

    public static final int nativeId = 0x7f08002b;

    public static final int publicId = 0x7f08002c;

    public static final int returnId = 0x7f08002d;

    public static final int staticId = 0x7f08002e;

    public static final int finalId = 0x7f080026;

    public static final int interfaceId = 0x7f080045;

    public static final int packageId = 0x7f080034;

    public static final int privateId = 0x7f080035;

    public static final int protectedId = 0x7f080047;

    public static final int transientId = 0x7f080048;

    public static final int volatileId = 0x7f080039;

    public static final int abstractId = 0x7f080036;

    public static final int continueId = 0x7f080037;

    public static final int strictfpId = 0x7f080038;

    public static final int synchronizedId = 0x7f080061;

    /**
     * switchId through volatileId continue that run at 0x7f08002f to 0x7f080039, although they are
     * declared after names with larger values such as interfaceId 0x7f080045.
     */
    public static final int switchId = 0x7f08002f;

    public static final int throwsId = 0x7f080030;

    public static final int defaultId = 0x7f080031;

    public static final int finallyId = 0x7f080033;

    public static final int extendsId = 0x7f080032;

    public static final int implementsId = 0x7f08004e;

    public static final int instanceofId = 0x7f08004f;
  }

  /**
   * doId 0x7f090035 is 2131296309 in decimal, the value of BoolRes.doBool and DoIdSingle.doId2.
   */
  public static final class MiscIds {
    public static final int doId = 0x7f090035;
  }

  /**
   * LayoutRes and ControlFlowIds hold ifId to elseId in decimal but under names shifted by one:
   * LayoutRes.doLayout 2131427490 is 0x7f0b00a2, ifId here, and LayoutRes.caseLayout 2131427504 is
   * 0x7f0b00b0, elseId here; doId 0x7f0b003c has no decimal twin among those tables.
   */
  public static final class LayoutIds {
    public static final int doId = 0x7f0b003c;

    public static final int ifId = 0x7f0b00a2;

    public static final int forId = 0x7f0b00a3;

    public static final int newId = 0x7f0b00aa;

    public static final int tryId = 0x7f0b00ab;

    public static final int caseId = 0x7f0b00af;

    public static final int elseId = 0x7f0b00b0;
  }

  /**
   * doId 0x7f100486 is 2131756166 in decimal, the value of DimenRes.doDimen and DoIdOther.doId2.
   */
  public static final class StyleIds {
    public static final int doId = 0x7f100486;
  }

  /**
   * ColorRes and Part3.StyleIds hold these seven numbers in decimal with matching base names, e.g.
   * doId 0x7f1101b9 is 2131820985 (ColorRes.doColor) and caseId 0x7f110319 is 2131821337
   * (ColorRes.caseColor).
   */
  public static final class ItemIds {
    public static final int doId = 0x7f1101b9;

    public static final int ifId = 0x7f1101ba;

    public static final int forId = 0x7f1101bc;

    public static final int newId = 0x7f1101bf;

    public static final int tryId = 0x7f1101c1;

    public static final int caseId = 0x7f110319;

    public static final int elseId = 0x7f11031a;
  }

  /**
   * Pairs five int arrays with small constants from 0 to 11; used as a position into one of these
   * arrays, a constant must be below that array's length, so instanceofId 11 fits extendsIds with
   * 12 entries but not superIds with 10. The arrays equal, in decimal, Styleable.doArray,
   * elseArray, superArray, qArray and DArray.
   */
  public static final class StyleableIds {
    /**
     * Also written in decimal as StyleableArrays.doIds2; its first entry 0x010101a5 is 16843173,
     * which also opens synchronizedIds.
     */
    public static final int[] doIds = {
        0x010101a5, 0x0101031f, 0x01010647,
        0x7f03002f, 0x7f030240
    };

    public static final int idA = 0x00000000;

    public static final int idB = 0x00000001;

    /**
     * Equals Styleable.elseArray and StyleableArrays.elseIds, 2130903513 to 2130903519 in decimal,
     * so all three literals must change together.
     */
    public static final int[] elseIds = {
        0x7f0301d9, 0x7f0301da, 0x7f0301db, 0x7f0301dc,
        0x7f0301dd, 0x7f0301de, 0x7f0301df
    };

    /**
     * These values match, name for name, Styleable's *Attr and *Index constants and
     * StyleableArrays' constants, e.g. abstractId 3 equals Styleable.abstractAttr and
     * StyleableArrays.abstractId; several names share one value (ifId, gotoId, finallyId and
     * throwId are all 0), so a value alone cannot show which name produced it.
     */
    public static final int abstractId = 0x00000003;

    public static final int breakId = 0x00000002;

    public static final int caseId = 0x00000004;

    public static final int catchId = 0x00000003;

    public static final int classId = 0x00000004;

    public static final int constId = 0x00000005;

    public static final int continueId = 0x00000004;

    public static final int defaultId = 0x00000009;

    public static final int finalId = 0x00000006;

    public static final int finallyId = 0x00000000;

    public static final int forId = 0x00000001;

    public static final int gotoId = 0x00000000;

    public static final int ifId = 0x00000000;

    public static final int implementsId = 0x0000000a;

    public static final int importId = 0x00000002;

    public static final int instanceofId = 0x0000000b;

    public static final int interfaceId = 0x00000007;

    public static final int nativeId = 0x00000003;

    public static final int newId = 0x00000002;

    public static final int packageId = 0x00000001;

    public static final int privateId = 0x00000002;

    public static final int protectedId = 0x00000008;

    public static final int publicId = 0x00000004;

    public static final int returnId = 0x00000005;

    public static final int staticId = 0x00000006;

    public static final int strictfpId = 0x00000005;

    public static final int switchId = 0x00000007;

    public static final int thisId = 0x00000001;

    public static final int throwId = 0x00000000;

    public static final int throwsId = 0x00000008;

    public static final int transientId = 0x00000009;

    public static final int tryId = 0x00000003;

    public static final int volatileId = 0x00000006;

    public static final int whileId = 0x00000001;

    /**
     * Same ten values as Styleable.superArray and StyleableArrays.superIds, which write them in
     * decimal.
     */
    public static final int[] superIds = {
        0x01010532, 0x01010533, 0x0101053f,
        0x0101056f, 0x01010570, 0x7f0301d7, 0x7f0301e0,
        0x7f0301e1, 0x7f0301e2, 0x7f03046f
    };

    /**
     * Same twelve values as Styleable.qArray and StyleableArrays.extendsIds;
     * Styleable.extendsArray, despite the shared name, holds different numbers.
     */
    public static final int[] extendsIds = {
        0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2,
        0x010101a3, 0x010101a4, 0x01010201, 0x0101020b,
        0x01010510, 0x01010511, 0x01010512, 0x01010513
    };

    /**
     * Same two values as Styleable.DArray and StyleableArrays.synchronizedIds; 0x01010514 is
     * 16844052 in decimal.
     */
    public static final int[] synchronizedIds = { 0x010101a5, 0x01010514 };
  }

  // Generated resource identifiers and styleable attribute indices.

    public static final class BoolRes
    {


        public static final int doBool = 2131296309;
    }

    /**
     * Values fall in two groups, doColor to tryColor between 2131820985 and 2131820993 and
     * caseColor, elseColor at 2131821337 and 2131821338, with members declared in neither value
     * order.
     */
    public static final class ColorRes
    {
        public static final int caseColor = 2131821337;
        public static final int doColor = 2131820985;
        public static final int elseColor = 2131821338;

        public static final int forColor = 2131820988;

        public static final int ifColor = 2131820986;

        public static final int newColor = 2131820991;

        public static final int tryColor = 2131820993;
    }

    public static final class DimenRes
    {


        public static final int doDimen = 2131756166;
    }

    /**
     * KeywordStyleIds reuses these numbers under other keyword names, e.g. KeywordStyleIds.breakId
     * 2131231087 is nativeDrawable and KeywordStyleIds.catchId 2131231089 is publicDrawable, while
     * its doId2, ifId2, forId, newId, tryId, caseId and elseId keep the base names used here.
     */
    public static final class DrawableRes
    {
        public static final int abstractDrawable = 2131231403;

        public static final int breakDrawable = 2131230910;
        public static final int caseDrawable = 2131230817;
        public static final int catchDrawable = 2131230924;

        public static final int classDrawable = 2131231055;

        public static final int constDrawable = 2131231056;

        public static final int continueDrawable = 2131231404;
        public static final int defaultDrawable = 2131231339;

        public static final int doDrawable = 2131230789;
        public static final int elseDrawable = 2131230829;

        public static final int extendsDrawable = 2131231340;

        public static final int finalDrawable = 2131231057;

        public static final int finallyDrawable = 2131231342;

        public static final int forDrawable = 2131230792;

        public static final int gotoDrawable = 2131230908;

        public static final int ifDrawable = 2131230791;

        public static final int implementsDrawable = 2131231576;

        public static final int importDrawable = 2131231067;

        public static final int instanceofDrawable = 2131231577;

        public static final int interfaceDrawable = 2131231552;

        public static final int nativeDrawable = 2131231087;

        public static final int newDrawable = 2131230798;

        public static final int packageDrawable = 2131231343;

        public static final int privateDrawable = 2131231344;

        public static final int protectedDrawable = 2131231558;

        public static final int publicDrawable = 2131231089;

        public static final int returnDrawable = 2131231158;

        public static final int staticDrawable = 2131231161;

        public static final int strictfpDrawable = 2131231550;

        public static final int superDrawable = 2131231058;

        public static final int switchDrawable = 2131231185;

        public static final int thisDrawable = 2131230909;

        public static final int throwDrawable = 2131231060;

        public static final int throwsDrawable = 2131231186;

        public static final int transientDrawable = 2131231559;

        public static final int tryDrawable = 2131230799;

        public static final int volatileDrawable = 2131231551;

        public static final int whileDrawable = 2131231066;
    }

    /**
     * The twelve values run without gaps from 2131165665 (doId) to 2131165676 (classId) in the
     * order do, if, for, new, try, case, else, goto, this, break, catch, class, which is not the
     * declaration order.
     */
    public static final class IdRes
    {
        public static final int breakId = 2131165674;
        public static final int caseId = 2131165670;
        public static final int catchId = 2131165675;

        public static final int classId = 2131165676;

        public static final int doId = 2131165665;
        public static final int elseId = 2131165671;

        public static final int forId = 2131165667;

        public static final int gotoId = 2131165672;

        public static final int ifId = 2131165666;

        public static final int newId = 2131165668;

        public static final int thisId = 2131165673;

        public static final int tryId = 2131165669;
    }

    public static final class IntegerRes
    {
        public static final int doInteger = 2131034725;

        public static final int forInteger = 2131034739;

        public static final int ifInteger = 2131034726;

        public static final int newInteger = 2131034742;
    }

    public static final class LayoutRes
    {
        public static final int caseLayout = 2131427504;
        public static final int doLayout = 2131427490;

        public static final int forLayout = 2131427498;

        public static final int ifLayout = 2131427491;

        public static final int newLayout = 2131427499;

        public static final int tryLayout = 2131427503;
    }

    /**
     * Values form two runs: gotoString 2131100252 up to staticString 2131100266 without gaps, and
     * doString 2131099735 up to elseString 2131099741 with caseString 2131099740 between tryString
     * and elseString; declaration order follows neither run.
     */
    public static final class StringRes
    {

        public static final int breakString = 2131100254;

        public static final int catchString = 2131100255;

        public static final int classString = 2131100256;

        public static final int constString = 2131100257;

        public static final int finalString = 2131100258;

        public static final int superString = 2131100259;

        public static final int throwString = 2131100260;

        public static final int whileString = 2131100261;

        public static final int importString = 2131100262;

        public static final int nativeString = 2131100263;

        public static final int publicString = 2131100264;

        public static final int returnString = 2131100265;

        public static final int staticString = 2131100266;
    public static final int caseString = 2131099740;
    public static final int gotoString = 2131100252;

    public static final int thisString = 2131100253;

        public static final int doString = 2131099735;

        public static final int ifString = 2131099736;

        public static final int forString = 2131099737;

        public static final int newString = 2131099738;

        public static final int tryString = 2131099739;

        public static final int elseString = 2131099741;
    }

    /**
     * Mixes constants with blank static finals: fields with a literal initializer are compile-time
     * constants, which javac copies into every class that reads them, while DArray, GArray,
     * superArray, qArray, doArray, elseArray, indexH, indexI and indexLowerA to indexLowerP get
     * their values in the static block and are read at run time. Changing an initialized int
     * therefore needs its readers recompiled; changing a static-block value does not.
     */
    public static final class Styleable
    {
        public static final int abstractAttr = 3;
        public static final int breakAttr = 2;
        public static final int caseAttr = 4;
        public static final int catchAttr = 3;
        public static final int classAttr = 4;
        public static final int constAttr = 5;
        public static final int continueAttr = 4;
        public static final int defaultAttr = 9;
        public static final int finalAttr = 6;
        public static final int finallyAttr = 0;
        public static final int forAttr = 1;
        public static final int gotoAttr = 0;
        public static final int ifAttr = 0;
        public static final int implementsAttr = 10;
        public static final int importAttr = 2;
        public static final int instanceofAttr = 11;
        public static final int interfaceAttr = 7;
        public static final int nativeAttr = 3;
        public static final int newAttr = 2;
        public static final int packageAttr = 1;
        public static final int privateAttr = 2;
        public static final int protectedAttr = 8;
        public static final int publicAttr = 4;
        public static final int returnAttr = 5;
        public static final int staticAttr = 6;
        public static final int strictfpAttr = 5;
        public static final int switchAttr = 7;
        /**
         * Declared without a value, so Java requires the static block to assign it exactly once;
         * dropping or doubling that assignment is a compile error.
         */
        public static final int[] DArray;
        public static final int[] GArray;
        /**
         * Holds 29 entries; GArray holds 30 and is the same list except that it starts 2130903079,
         * 2130903081 where this one starts 2130903080.
         */
        public static final int extendsArray[] = {
            2130903080, 2130903109, 2130903473, 2130903474, 2130903475, 2130903836, 2130903862, 2130903863, 2130903877, 2130903879, 
            2130903880, 2130903881, 2130903904, 2130903905, 2130903910, 2130903911, 2130903912, 2130903913, 2130903914, 2130903916, 
            2130903917, 2130903918, 2130903919, 2130903920, 2130903921, 2130903922, 2130903923, 2130903924, 2130904182
        };

        /**
         * Highest of the keyword-named indices here; as an array position, 12 needs at least 13
         * entries, which extendsArray (29) and GArray (30) have but the 12-entry qArray does not.
         */
        public static final int synchronizedIndex = 12;
        public static final int thisIndex = 1;
        public static final int throwIndex = 0;
        public static final int throwsIndex = 8;
        public static final int transientIndex = 9;
        public static final int tryIndex = 3;
        public static final int volatileIndex = 6;

        public static final int whileIndex = 1;




        /**
         * indexA to indexC repeat 9, 10 and 11; indexJ 2 through indexZ 18, then indexLowerA0 19
         * through indexLowerK0 29, run without gaps, and with indexH 0 and indexI 1 (or indexE 0
         * and indexF 1) they cover 0 to 29, the same range as the positions of the 30-entry
         * GArray.
         */
        public static final int indexA = 9;
        public static final int indexB = 10;
        public static final int indexC = 11;
        
        public static final int indexE = 0;
        public static final int indexF = 1;
        public static final int indexH;
        public static final int indexI;
    public static final int[] superArray;
    public static final int indexJ = 2;
    public static final int indexK = 3;
    public static final int indexL = 4;
        /**
         * Each indexLowerX0 sits beside a blank indexLowerX with a different number: indexLowerA0
         * is 19 while indexLowerA is 13, and the gap is 6 for A through K (indexLowerK0 29 against
         * indexLowerK 23), so the paired names are not interchangeable.
         */
        public static final int indexLowerA0 = 19;
        public static final int indexLowerA;
        public static final int indexLowerB0 = 20;
        public static final int indexLowerB;
        public static final int indexLowerC0 = 21;
        public static final int indexLowerC;
    public static final int indexM = 5;
        public static final int indexLowerD0 = 22;
        public static final int indexLowerD;
        public static final int indexLowerE0 = 23;
        public static final int indexLowerE;
        public static final int indexLowerF0 = 24;
        public static final int indexLowerF;
        public static final int indexLowerG0 = 25;
        public static final int indexLowerG;
        public static final int indexLowerH0 = 26;
        public static final int indexLowerH;
        public static final int indexLowerI0 = 27;
        public static final int indexLowerI;
        public static final int indexLowerJ;
        public static final int indexLowerJ0 = 28;
        public static final int indexLowerK;
        public static final int indexLowerK0 = 29;
        public static final int indexLowerL;
        public static final int indexLowerM;
        public static final int indexLowerN;
        public static final int indexLowerO;
        public static final int indexLowerP;
        /**
         * indexLowerR 0 through indexLowerZ 8 form a separate run that restarts at 0, so their
         * numbers overlap with indexH, indexI and indexJ onward.
         */
        public static final int indexLowerR = 0;
        public static final int indexLowerS = 1;
    public static final int indexN = 6;
        public static final int indexLowerT = 2;
        public static final int indexLowerU = 3;
        public static final int indexLowerV = 4;
        public static final int indexLowerW = 5;
        public static final int indexLowerX = 6;
        public static final int indexLowerY = 7;
        public static final int indexLowerZ = 8;
    public static final int indexO = 7;
    public static final int indexP = 8;
    public static final int indexQ = 9;
    public static final int indexR = 10;
    public static final int indexS = 11;
    public static final int indexT = 12;
    public static final int indexU = 13;
    public static final int indexV = 14;
    public static final int indexW = 15;
    public static final int indexX = 16;
    public static final int indexY = 17;
    public static final int indexZ = 18;
        public static final int[] qArray;

        public static final int[] doArray;

        public static final int[] elseArray;

        /**
         * Runs once, when Styleable is first initialized and before any of its blank finals can be
         * read; the order of assignments inside does not matter because each one uses only a
         * literal.
         */
        static 
        {
            indexH = 0;
            indexI = 1;
            indexLowerA = 13;
            indexLowerB = 14;
            indexLowerC = 15;
            indexLowerD = 16;
            indexLowerE = 17;
            indexLowerF = 18;
            indexLowerG = 19;
            indexLowerH = 20;
            indexLowerI = 21;
            indexLowerJ = 22;
            indexLowerK = 23;
            indexLowerL = 24;
            indexLowerM = 25;
            indexLowerN = 26;
            indexLowerO = 27;
            indexLowerP = 28;
            // Same five values as StyleableIds.doIds in decimal, e.g. 16843173 is 0x010101a5 and
            // 2130903087 is 0x7f03002f; this array is its own object, so writing into it leaves
            // that one unchanged.
            doArray = (new int[] {
                    16843173, 16843551, 16844359, 2130903087, 2130903616
                });
            elseArray = (new int[] {
                    2130903513, 2130903514, 2130903515, 2130903516, 2130903517, 2130903518, 2130903519
                });
            superArray = (new int[] {
                    16844082, 16844083, 16844095, 16844143, 16844144, 2130903511, 2130903520, 2130903521, 2130903522, 
                    2130904175
                });
            qArray = (new int[] {
                    16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 
                    16844049, 16844050, 16844051
                });
            DArray = (new int[] {
                    16843173, 16844052
                });
            GArray = (new int[] {
                    2130903079, 2130903081, 2130903109, 2130903473, 2130903474, 2130903475, 2130903836, 2130903862, 
                    2130903863, 2130903877, 2130903879, 2130903880, 2130903881, 2130903904, 2130903905, 2130903910, 
                    2130903911, 2130903912, 2130903913, 2130903914, 2130903916, 2130903917, 2130903918, 2130903919, 
                    2130903920, 2130903921, 2130903922, 2130903923, 2130903924, 2130904182
                });
        }

    }


    /**
     * Same four numbers and base names as IntegerRes; only the do and if names carry the 2 suffix.
     */
    public static final class DoForIdsB {
        public static final int doId2 = 2131034725;
        public static final int forId = 2131034739;
        public static final int ifId2 = 2131034726;
        public static final int newId = 2131034742;
    }

    /**
     * Holds the number of DimenRes.doDimen under another name.
     */
    public static final class DoIdOther {
        public static final int doId2 = 2131756166;
    }

    /**
     * Same six numbers as LayoutRes with the same base names, so the one-name shift against
     * LayoutIds applies here too: doId2 2131427490 is LayoutIds.ifId.
     */
    public static final class ControlFlowIds {
        public static final int caseId = 2131427504;
        public static final int doId2 = 2131427490;
        public static final int forId = 2131427498;
        public static final int ifId2 = 2131427491;
        public static final int newId = 2131427499;
        public static final int tryId = 2131427503;
    }

    /**
     * Holds the number of BoolRes.doBool.
     */
    public static final class DoIdSingle {
        public static final int doId2 = 2131296309;
    }

    /**
     * Name for name the same twelve numbers as IdRes and the first twelve ViewIds constants.
     */
    public static final class KeywordLayoutIds {
        public static final int breakId = 2131165674;
        public static final int caseId = 2131165670;
        public static final int catchId = 2131165675;
        public static final int classId = 2131165676;
        public static final int doId2 = 2131165665;
        public static final int elseId = 2131165671;
        public static final int forId = 2131165667;
        public static final int gotoId = 2131165672;
        public static final int ifId2 = 2131165666;
        public static final int newId = 2131165668;
        public static final int thisId = 2131165673;
        public static final int tryId = 2131165669;
    }

    /**
     * Looking a member up by name here gives a different number than DrawableRes's same-named
     * constant for most members, e.g. finalId 2131231185 is DrawableRes.switchDrawable and whileId
     * 2131231342 is DrawableRes.finallyDrawable.
     */
    public static final class KeywordStyleIds {
        public static final int breakId = 2131231087;
        public static final int caseId = 2131230817;
        public static final int catchId = 2131231089;
        public static final int classId = 2131231158;
        public static final int constId = 2131231161;
        public static final int defaultId = 2131231558;
        public static final int doId2 = 2131230789;
        public static final int elseId = 2131230829;
        public static final int extendsId = 2131231559;
        public static final int finalId = 2131231185;
        public static final int finallyId = 2131231576;
        public static final int forId = 2131230792;
        public static final int gotoId = 2131230924;
        public static final int ifId2 = 2131230791;
        public static final int importId = 2131231343;
        public static final int nativeId = 2131231344;
        public static final int newId = 2131230798;
        public static final int packageId = 2131231577;
        public static final int publicId = 2131231403;
        public static final int returnId = 2131231404;
        public static final int staticId = 2131231550;
        public static final int superId = 2131231186;
        public static final int switchId = 2131231551;
        public static final int thisId = 2131231067;
        public static final int throwId = 2131231340;
        public static final int throwsId = 2131231552;
        public static final int tryId = 2131230799;
        public static final int whileId = 2131231342;
    }

    /**
     * Repeats the StyleableIds arrays in decimal under its own names and carries the same index
     * numbers; alphaIndex 0 and betaIndex 1 match StyleableIds.idA and idB. Each array here is a
     * separate object, so writing into one does not change the matching Styleable or StyleableIds
     * array.
     */
    public static final class StyleableArrays {
        public static final int alphaIndex = 0;
        public static final int[] doIds2 = new int[]{16843173, 16843551, 16844359, 2130903087, 2130903616};
        public static final int[] elseIds = new int[]{2130903513, 2130903514, 2130903515, 2130903516, 2130903517, 2130903518, 2130903519};
        public static final int[] extendsIds = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] superIds = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903511, 2130903520, 2130903521, 2130903522, 2130904175};
        public static final int betaIndex = 1;
        public static final int abstractId = 3;
        public static final int breakId = 2;
        public static final int catchId = 3;
        public static final int caseId = 4;
        public static final int classId = 4;
        public static final int constId = 5;
        public static final int continueId = 4;
        public static final int defaultId = 9;
        public static final int gotoId = 0;
        public static final int finallyId = 0;
        public static final int finalId = 6;
        public static final int forId = 1;
        public static final int ifId2 = 0;
        public static final int implementsId = 10;
        public static final int importId = 2;
        public static final int instanceofId = 11;
        public static final int interfaceId = 7;
        public static final int newId = 2;
        public static final int nativeId = 3;
        public static final int packageId = 1;
        public static final int privateId = 2;
        public static final int protectedId = 8;
        public static final int publicId = 4;
        public static final int returnId = 5;
        public static final int staticId = 6;
        public static final int strictfpId = 5;
        public static final int switchId = 7;
        public static final int thisId = 1;
        public static final int throwId = 0;
        public static final int throwsId = 8;
        public static final int transientId = 9;
        public static final int tryId = 3;
        public static final int volatileId = 6;
        public static final int whileId = 1;
        public static final int[] synchronizedIds = new int[]{16843173, 16844052};
    }

    /** Tables of the second piece whose class names the tables above already use. */
    public static final class Part2 {
        /**
         * Names most numbers found in Styleable's arrays: ifAttr 2130903080, doAttr 2130903079 and
         * forAttr 2130903081 are exactly the entries where extendsArray and GArray differ,
         * thisAttr 2130903511 is the sixth entry of superArray, and newAttr 2130903087 is the
         * fourth entry of doArray.
         */
        public static final class AttrIds
        {
            public static final int abstractAttr = 2130903912;
            public static final int attrA = 2130903923;

            public static final int attrB = 2130903924;

            public static final int attrC = 2130904175;

            public static final int attrD = 2130904182;

            public static final int breakAttr = 2130903513;
            public static final int caseAttr = 2130903473;
            public static final int catchAttr = 2130903514;
            public static final int classAttr = 2130903515;
            public static final int constAttr = 2130903516;
            public static final int continueAttr = 2130903913;
            public static final int defaultAttr = 2130903881;
            public static final int doAttr = 2130903079;
            public static final int elseAttr = 2130903474;
            public static final int extendsAttr = 2130903904;
            public static final int finalAttr = 2130903517;
            public static final int finallyAttr = 2130903905;
            public static final int forAttr = 2130903081;
            public static final int gotoAttr = 2130903475;
            public static final int ifAttr = 2130903080;
            public static final int implementsAttr = 2130903920;
            public static final int importAttr = 2130903522;
            public static final int instanceofAttr = 2130903921;
            public static final int interfaceAttr = 2130903917;
            public static final int nativeAttr = 2130903836;
            public static final int newAttr = 2130903087;
            public static final int packageAttr = 2130903910;
            public static final int privateAttr = 2130903911;
            public static final int protectedAttr = 2130903918;
            public static final int publicAttr = 2130903862;
            public static final int returnAttr = 2130903863;
            public static final int staticAttr = 2130903877;
            public static final int strictfpAttr = 2130903914;
            public static final int superAttr = 2130903518;
            public static final int switchAttr = 2130903879;
            public static final int synchronizedAttr = 2130903922;
            public static final int thisAttr = 2130903511;
            public static final int throwAttr = 2130903520;
            public static final int throwsAttr = 2130903880;
            public static final int transientAttr = 2130903919;
            public static final int tryAttr = 2130903109;
            public static final int volatileAttr = 2130903916;
            public static final int whileAttr = 2130903521;
        }
    }

    /** Tables of the third piece whose class names the tables above already use. */
    public static final class Part3 {
        /**
         * Every value equals a StringRes constant with the same base name, e.g. breakId 2131100254
         * is StringRes.breakString and doId2 2131099735 is StringRes.doString.
         */
        public static final class DimenIds {
            public static final int breakId = 2131100254;
            public static final int caseId = 2131099740;
            public static final int catchId = 2131100255;
            public static final int classId = 2131100256;
            public static final int constId = 2131100257;
            public static final int doId2 = 2131099735;
            public static final int elseId = 2131099741;
            public static final int finalId = 2131100258;
            public static final int forId = 2131099737;
            public static final int gotoId = 2131100252;
            public static final int ifId2 = 2131099736;
            public static final int importId = 2131100262;
            public static final int nativeId = 2131100263;
            public static final int newId = 2131099738;
            public static final int publicId = 2131100264;
            public static final int returnId = 2131100265;
            public static final int staticId = 2131100266;
            public static final int superId = 2131100259;
            public static final int thisId = 2131100253;
            public static final int throwId = 2131100260;
            public static final int tryId = 2131099739;
            public static final int whileId = 2131100261;
        }

        /**
         * Reuses Part2.AttrIds numbers under other names, such as breakId 2130903521 being Part2
         * whileAttr and ifId2 2130903511 being Part2 thisAttr, but matches the hex AttrIds name
         * for name: forId 2130903513 is AttrIds.forId 0x7f0301d9.
         */
        public static final class AttrIds {
            public static final int breakId = 2130903521;
            public static final int caseId = 2130903516;
            public static final int catchId = 2130903522;
            public static final int classId = 2130904175;
            public static final int doId2 = 2130903087;
            public static final int elseId = 2130903517;
            public static final int forId = 2130903513;
            public static final int gotoId = 2130903518;
            public static final int ifId2 = 2130903511;
            public static final int newId = 2130903514;
            public static final int thisId = 2130903520;
            public static final int tryId = 2130903515;
        }

        /**
         * Same seven numbers as ColorRes and ItemIds with matching base names, so a value alone
         * cannot show which of the three tables it came from.
         */
        public static final class StyleIds {
            public static final int caseId = 2131821337;
            public static final int doId2 = 2131820985;
            public static final int elseId = 2131821338;
            public static final int forId = 2131820988;
            public static final int ifId2 = 2131820986;
            public static final int newId = 2131820991;
            public static final int tryId = 2131820993;
        }
    }
}
