/*
 * Holds constant int arrays of attribute ids as public static fields; the class is abstract and
 * declares no constructor or method, so it only serves as a namespace for them. Each array lists
 * its ids in ascending order, and some ids appear in more than one array, so editing one array
 * does not change the others.
 */
package styles;

/**
 * Attribute id arrays of styleable resources; each field is named after
 * its first attribute id, or after its neighbour when it is empty.
 */
public abstract class StyleableAttrs {
    /**
     * Zero-length array, so any loop or lookup over it reads nothing; every EMPTY_BEFORE and
     * EMPTY_AFTER field below shares this form.
     */
    public static final int[] EMPTY_BEFORE_16842931 = {
    };
    public static final int[] ATTRS_16842931 = {
            16842931,
    };
    public static final int[] ATTRS_16843071 = {
            16843071,
    };
    /**
     * Six ids, all in one numeric range; keep ascending order when adding one, since every array
     * here follows it.
     */
    public static final int[] ATTRS_2130903122 = {
            2130903122,
            2130903129,
            2130903283,
            2130903612,
            2130904171,
            2130904321,
    };
    public static final int[] EMPTY_AFTER_2130903122 = {
    };
    public static final int[] ATTRS_16843033 = {
            16843033,
            2130904136,
            2130904304,
            2130904305,
    };
    public static final int[] ATTRS_16843074 = {
            16843074,
            2130904297,
            2130904298,
            2130904299,
    };
    /**
     * Longest array, with seven ids; its middle four ids are consecutive, as are its last two.
     */
    public static final int[] ATTRS_16842804 = {
            16842804,
            16843117,
            16843118,
            16843119,
            16843120,
            16843666,
            16843667,
    };
    public static final int[] EMPTY_AFTER_16842804 = {
    };
    public static final int[] EMPTY_BEFORE_2130903093 = {
    };
    public static final int[] ATTRS_2130903093 = {
            2130903093,
    };
    public static final int[] ATTRS_16843016 = {
            16843016,
            2130903226,
            2130903227,
            2130903228,
    };
    public static final int[] ATTRS_16843015 = {
            16843015,
            2130903194,
            2130903204,
            2130903205,
    };
    public static final int[] EMPTY_AFTER_16843015 = {
    };
    public static final int[] ATTRS_16843436 = {
            16843436,
            16843437,
    };
    /**
     * Its second id, 16842960, is also the first id of ATTRS_16842960, so that array's name refers
     * to a value listed here too.
     */
    public static final int[] ATTRS_16842766 = {
            16842766,
            16842960,
            16843156,
            16843230,
            16843231,
            16843232,
    };
    public static final int[] EMPTY_AFTER_16842766 = {
    };
    public static final int[] EMPTY_BEFORE_16843126 = {
    };
    /**
     * Its first id, 16843126, also sits second in ATTRS_16842930, so a field's name does not mark
     * an id as unique to one array.
     */
    public static final int[] ATTRS_16843126 = {
            16843126,
            16843465,
            2130903984,
    };
    public static final int[] ATTRS_2130903986 = {
            2130903986,
            2130903993,
    };
    public static final int[] ATTRS_16842930 = {
            16842930,
            16843126,
            16843131,
            16843362,
            2130904025,
    };
    public static final int[] EMPTY_AFTER_16842930 = {
    };
    public static final int[] EMPTY_BEFORE_16842752 = {
    };
    public static final int[] ATTRS_16842752 = {
            16842752,
            16842970,
            2130903988,
            2130903991,
            2130904280,
    };
    public static final int[] ATTRS_16842964 = {
            16842964,
            2130903131,
            2130903132,
    };
    public static final int[] ATTRS_16842960 = {
            16842960,
            16842994,
            16842995,
    };
}
