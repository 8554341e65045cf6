/*
 * Tracks a single press as a four-state machine held in one static field: UpdatePress gets the
 * current pressed flag once per update, and the is* queries read the resulting state.
 */
package com.velrozo.fungitown.auxiliar;

public class KeyResponse {

    public static final int NO_PRESS = 0;
    public static final int PRESS_START = 1;
    public static final int PRESS_DRAG = 2;
    public static final int PRESS_END = 3;

    public static int PressState;

    public static void Initialice()
    {
        PressState = NO_PRESS;
    }

    public static void UpdatePress(boolean IsPressing)
    {
        // PRESS_END lasts exactly one update, then clears; e.g. inputs true, true, false, false
        // give START, DRAG, END, NO_PRESS.
        if (PressState == PRESS_END)
            PressState = NO_PRESS;

        if (!IsPressing)
        {
            if (PressState == PRESS_START || PressState == PRESS_DRAG)
            {
                PressState = PRESS_END;
            }
        }
        else 
        {
            if (PressState == NO_PRESS)
            {
                PressState = PRESS_START;
            }
            else if (PressState == PRESS_START || PressState == PRESS_DRAG)
            {
                PressState = PRESS_DRAG;
            }
        }
    }

    /**
     * Also true during PRESS_END.
     */
    public static boolean isPressed() {
        return PressState != NO_PRESS;
    }

    public static boolean isPressStart() {
        return PressState == PRESS_START;
    }

    public static boolean isPressDrag() {
        return PressState == PRESS_DRAG;
    }

    public static boolean isPressEnd() {
        return PressState == PRESS_END;
    }

}
