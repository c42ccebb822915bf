package P5

// The callback that FlagSaver hands the consent form's outcome to: the sign-in screen's result action.
typealias o_2 = actions.IntArgAction
