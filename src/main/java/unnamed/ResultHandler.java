package unnamed;

import java.util.ArrayList;

/**
 * Receives a list chosen on a page (ErrorListener2 kind 5: the strengths picked on ScoreActivity).
 */
public interface ResultHandler {
    void assignList(ArrayList arrayList);
}
