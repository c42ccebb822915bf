/*
 * Holds a robot's key, model and status as B_2 holders and starts robot loading. Each public
 * read-only field is the very same object as its mutable partner, so a post to one shows up in the
 * other.
 */
package robot;

import P5.v_2;

import androidx.lifecycle.B_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.U_2;

public final class RobotViewModel extends ViewModel {
    public final B_2 mutableKey = new B_2();
    public final B_2 key = this.mutableKey;
    public final B_2 mutableModel = new B_2();
    public final B_2 mutableStatus = new B_2();
    public final B_2 model = this.mutableModel;
    public final B_2 status = this.mutableStatus;

    /**
     * Launches UpdateRobotCoroutine for the id in the scope that U_2.c gives for this model, and
     * returns without waiting for it.
     */
    public final void loadRobot(int robotId) {
        v_2.j(U_2.c(this), null, new UpdateRobotCoroutine(robotId, this, null), 3);
    }
}
