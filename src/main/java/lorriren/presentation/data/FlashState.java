/*
 * Decodes an integer flash bit field into flash presence, firing, red-eye reduction and mode.
 */
package lorriren.presentation.data;

/**
 * description：闪光灯状态
 */
public class FlashState {
    /*flash mode*/
    public final static int MODE_ON=1;
    public final static int MODE_OFF=2;
    public final static int MODE_AUTO=3;

    /**
     * Bit 0 means fired, bits 1-2 hold the return state, bits 3-4 the mode, bit 5 set means no
     * flash function, and bit 6 means red-eye reduction.
     */
    private final static int FLASH_FIRED_MASK=0x1;
    private final static int FLASH_RETURN_MASK=0x6;
    private final static int FLASH_MODE_MASK=0x18;
    private final static int FLASH_FUNCTION_MASK=0x20;
    private final static int FLASH_RED_EYE_MASK=0x40;

    private int state;

    public FlashState(int state){
        this.state=state;
    }

    public boolean isSupport(){
        return !((state&FLASH_FUNCTION_MASK)==FLASH_FUNCTION_MASK);
    }

    public boolean isFired(){
        return (state&FLASH_FIRED_MASK)!=0;
    }

    public boolean isRedEyeReduction(){
        return (state&FLASH_RED_EYE_MASK)!=0;
    }

    /**
     * For example, state 0x18 gives mode 3, matching MODE_AUTO.
     */
    public int getMode(){
        int mode=(state&FLASH_MODE_MASK);
        return mode>>3;
    }
}
