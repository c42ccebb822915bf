package appset;

import L3.r_2;

public interface TaskProvider {
    r_2 getTask();
}
