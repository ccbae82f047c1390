/*
 * Lists the view modes, each telling whether it allows choosing items.
 */
package lorriren.presentation.widget;

public enum ViewMode {
    ViewChoice(true),
    ViewOnly(false),
    ChoiceOnly(true),
    PickChoice(true);

    private boolean supportChoice;

    ViewMode(boolean supportChoice) {
        this.supportChoice = supportChoice;
    }

    public boolean supportChoice() {
        return supportChoice;
    }
}
