package app.ui;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final int index;
    public final ChoicePopup owner;

    public ButtonClickListener(ChoicePopup choicePopup, int i) {
        this.index = i;
        this.owner = choicePopup;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.owner.dismissPopup();
                return;
            case 1:
                ChoicePopup msgboxpopup = this.owner;
                msgboxpopup.dismissPopup();
                msgboxpopup.callback.run();
                return;
            case 2:
                ChoicePopup msgboxpopup2 = this.owner;
                msgboxpopup2.dismissPopup();
                msgboxpopup2.callback.run();
                return;
            case 3:
                ChoicePopup msgboxpopup3 = this.owner;
                msgboxpopup3.dismissPopup();
                msgboxpopup3.callback.run();
                return;
            case 4:
                ChoicePopup msgboxpopup4 = this.owner;
                msgboxpopup4.dismissPopup();
                msgboxpopup4.callback.run();
                return;
            case 5:
                ChoicePopup msgboxpopup5 = this.owner;
                msgboxpopup5.dismissPopup();
                msgboxpopup5.callback.run();
                return;
            case 6:
                ChoicePopup msgboxpopup6 = this.owner;
                msgboxpopup6.dismissPopup();
                msgboxpopup6.callback.run();
                return;
            case 7:
                ChoicePopup msgboxpopup7 = this.owner;
                msgboxpopup7.dismissPopup();
                msgboxpopup7.callback.run();
                return;
            case 8:
                ChoicePopup msgboxpopup8 = this.owner;
                msgboxpopup8.dismissPopup();
                msgboxpopup8.callback.run();
                return;
            default:
                ChoicePopup msgboxpopup9 = this.owner;
                msgboxpopup9.dismissPopup();
                msgboxpopup9.callback.run();
        }
    }
}
