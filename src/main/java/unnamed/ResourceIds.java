package unnamed;

/**
 * All values are compile-time constants, so callers compiled against them keep the old numbers
 * until they are rebuilt; the arrays are read at run time.
 */
public final class ResourceIds {
  public static final class AttrIds {
    public static final int doId = 0x7f03002f;

    public static final int ifId = 0x7f0301d7;

    public static final int forId = 0x7f0301d9;

    public static final int newId = 0x7f0301da;

    public static final int tryId = 0x7f0301db;

    public static final int caseId = 0x7f0301dc;

    public static final int elseId = 0x7f0301dd;

    public static final int gotoId = 0x7f0301de;

    /**
     * Values are distinct within this class; 0x7f0301df is skipped here but appears in
     * StyleableIds.elseIds.
     */
    public static final int thisId = 0x7f0301e0;

    public static final int breakId = 0x7f0301e1;

    public static final int catchId = 0x7f0301e2;

    public static final int classId = 0x7f03046f;
  }

  public static final class DimenIds {
    public static final int doId = 0x7f050265;

    public static final int ifId = 0x7f050266;

    public static final int forId = 0x7f050273;

    public static final int newId = 0x7f050276;
  }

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
     * Declared last, but its value lies between classId and superId.
     */
    public static final int finalId = 0x7f060262;
  }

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
  }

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
     * From here on the values do not follow declaration order; look them up by name, not by
     * position.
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

    public static final int switchId = 0x7f08002f;

    public static final int throwsId = 0x7f080030;

    public static final int defaultId = 0x7f080031;

    public static final int finallyId = 0x7f080033;

    public static final int extendsId = 0x7f080032;

    public static final int implementsId = 0x7f08004e;

    public static final int instanceofId = 0x7f08004f;
  }

  public static final class MiscIds {
    public static final int doId = 0x7f090035;
  }

  public static final class LayoutIds {
    public static final int doId = 0x7f0b003c;

    public static final int ifId = 0x7f0b00a2;

    public static final int forId = 0x7f0b00a3;

    public static final int newId = 0x7f0b00aa;

    public static final int tryId = 0x7f0b00ab;

    public static final int caseId = 0x7f0b00af;

    public static final int elseId = 0x7f0b00b0;
  }

  public static final class StyleIds {
    public static final int doId = 0x7f100486;
  }

  public static final class ItemIds {
    public static final int doId = 0x7f1101b9;

    public static final int ifId = 0x7f1101ba;

    public static final int forId = 0x7f1101bc;

    public static final int newId = 0x7f1101bf;

    public static final int tryId = 0x7f1101c1;

    public static final int caseId = 0x7f110319;

    public static final int elseId = 0x7f11031a;
  }

  public static final class StyleableIds {
    /**
     * Ascending order; the fourth entry equals AttrIds.doId.
     */
    public static final int[] doIds = {
        0x010101a5, 0x0101031f, 0x01010647,
        0x7f03002f, 0x7f030240
    };

    /**
     * The small values, 0 to 11, are not unique: ifId, gotoId, throwId, finallyId and idA are all
     * 0, so none can serve as a key.
     */
    public static final int idA = 0x00000000;

    public static final int idB = 0x00000001;

    /**
     * Ascending; the first six entries equal AttrIds forId through gotoId, and the last has no
     * AttrIds constant.
     */
    public static final int[] elseIds = {
        0x7f0301d9, 0x7f0301da, 0x7f0301db, 0x7f0301dc,
        0x7f0301dd, 0x7f0301de, 0x7f0301df
    };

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
     * Ascending; the last five equal AttrIds ifId, thisId, breakId, catchId and classId.
     */
    public static final int[] superIds = {
        0x01010532, 0x01010533, 0x0101053f,
        0x0101056f, 0x01010570, 0x7f0301d7, 0x7f0301e0,
        0x7f0301e1, 0x7f0301e2, 0x7f03046f
    };

    /**
     * Ascending, twelve entries, none of them matching an AttrIds constant.
     */
    public static final int[] extendsIds = {
        0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2,
        0x010101a3, 0x010101a4, 0x01010201, 0x0101020b,
        0x01010510, 0x01010511, 0x01010512, 0x01010513
    };

    /**
     * Its first entry is also the first entry of doIds.
     */
    public static final int[] synchronizedIds = { 0x010101a5, 0x01010514 };
  }
}
