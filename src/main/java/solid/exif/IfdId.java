package solid.exif;

/**
 * Constants that are used as IFD id.
 */
public interface IfdId
{
    /**
     * Ids run consecutively from 0, so TYPE_IFD_COUNT sizes any per-IFD array.
     */
    int TYPE_IFD_0 = 0;
    int TYPE_IFD_1 = TYPE_IFD_0 + 1;
    int TYPE_IFD_EXIF = TYPE_IFD_0 + 2;
    int TYPE_IFD_INTEROPERABILITY = TYPE_IFD_0 + 3;
    int TYPE_IFD_GPS = TYPE_IFD_0 + 4;
    int TYPE_IFD_COUNT = TYPE_IFD_0 + 5;
}
