/*
 * Decides whether a touch event should trigger a given view, either because a finger presses on it
 * or because a finger slides onto it from elsewhere. A per-pointer array records the view each
 * finger last triggered, so one instance must serve all views sharing those fingers, and repeated
 * moves over the same view stay silent.
 */
package br.com.evvonex.harmonica;

import android.view.MotionEvent;
import android.view.View;

public class TouchActions {

    /**
     * There is one slot per pointer ID. IDs 0 to 3 fit, and a larger ID throws into the catch
     * below, which yields false.
     */
    private View[] ultimaViewPointer = new View[4];

    public boolean isOver(View view, View mainView, MotionEvent event) {
        boolean retorno = false;
        try {
            int eventAction = event.getAction();
            int pointerId = event.getPointerId(0);
            if (event.getPointerCount() > 1) {
                // With several fingers down, the ID comes from the pointer index packed into the
                // action, which is the finger that went down or up.
                pointerId = event.getPointerId((eventAction & MotionEvent.ACTION_POINTER_INDEX_MASK) >>> MotionEvent.ACTION_POINTER_INDEX_SHIFT);
            }

            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                case MotionEvent.ACTION_POINTER_2_UP:
                case MotionEvent.ACTION_POINTER_3_UP:
                    // Lifting a finger forgets its view, so pressing the same view again triggers
                    // it anew.
                    ultimaViewPointer[pointerId] = null;
                    retorno = false;
                    break;
                default:

                    int[] viewPos = new int[2];
                    view.getLocationInWindow(viewPos);

                    // get interestBox
                    int left = viewPos[0];
                    int right = left + view.getWidth();
                    int top = viewPos[1];
                    int bottom = top + view.getHeight();

                    // check if x and y are in the box
                    boolean wasOver = false;

                    int[] viewPosGlobal = new int[2];
                    mainView.getLocationOnScreen(viewPosGlobal);

                    // no ACTION_MOVE qualquer dedo pode ter se movido: procura um sobre a view
                    for (int i = 0; !wasOver && i < event.getPointerCount(); i++) {
                        // On a move any finger may have shifted, so each is tested by its own ID;
                        // for other actions the same acting pointer is tested on every pass.
                        if (eventAction == MotionEvent.ACTION_MOVE) {
                            pointerId = event.getPointerId(i);
                        }
                        // Event coordinates are offset by mainView's screen position before being
                        // compared with the view's window box.
                        float x = event.getX(event.findPointerIndex(pointerId)) + viewPosGlobal[0];
                        float y = event.getY(event.findPointerIndex(pointerId)) + viewPosGlobal[1];

                        // Edges count as inside, so a view at left 100 with width 50 matches x
                        // from 100 to 150.
                        if (left <= x && right >= x && top <= y && bottom >= y) {
                            wasOver = true;
                        }
                    }

                    if (wasOver == true) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                            case MotionEvent.ACTION_POINTER_DOWN:
                            case MotionEvent.ACTION_POINTER_2_DOWN:
                            case MotionEvent.ACTION_POINTER_3_DOWN:
                                retorno = true;
                                ultimaViewPointer[pointerId] = view;
                                break;
                            case MotionEvent.ACTION_MOVE:
                                // A move triggers only when a finger enters a view other than the
                                // one last recorded for it, so sliding from view A onto view B
                                // fires B once.
                                if (ultimaViewPointer[pointerId] != view) {
                                    retorno = true;
                                    ultimaViewPointer[pointerId] = view;
                                }
                                break;

                            default:
                                break;
                        }
                    }
            }
        } catch (Exception err) {
        }

        return retorno;
    }

}
