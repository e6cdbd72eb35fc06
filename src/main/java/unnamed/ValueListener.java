package unnamed;

import java.util.ArrayList;

/** Receives a list of score labels picked in a score tab (ScoreActivity's problems pages). */
public interface ValueListener {
    void setScores(ArrayList scores);
}
