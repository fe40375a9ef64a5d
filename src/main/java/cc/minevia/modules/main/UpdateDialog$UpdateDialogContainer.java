package cc.minevia.modules.main;

public interface UpdateDialog$UpdateDialogContainer {
    void onUpdateDismissed();
}
