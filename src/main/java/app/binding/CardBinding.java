package app.binding;

import android.view.View;

/**
 * Binding of the list rows made of a root and four views ({@code kind} names the row's layout). The callers
 * name the four views after what each row shows, so each is reachable under those names.
 */
public final class CardBinding {
    public final View root;
    public final int kind;

    // story text rows (R.layout.card_news_fragment, R.layout.ui_form_fragment)
    public final View secondaryIcon;
    public final View primaryIcon;
    public final View label;
    public final View content;

    // gallery featured card
    public final View action;
    public final View subtitle;
    public final View title;
    public final View detail;

    public CardBinding(View root, View first, View second, View third, View fourth, int kind) {
        this.root = root;
        this.kind = kind;
        this.secondaryIcon = first;
        this.primaryIcon = second;
        this.label = third;
        this.content = fourth;
        this.action = first;
        this.subtitle = second;
        this.title = third;
        this.detail = fourth;
    }

    public View getRoot() {
        return root;
    }
}
