package com.jalrebex.dynamicforms;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrebex.dynamicforms.model.Form;
import com.jalrebex.dynamicforms.model.field.CustomAddField;
import com.jalrebex.dynamicforms.model.field.DateField;
import com.jalrebex.dynamicforms.model.field.Field;
import com.jalrebex.dynamicforms.model.field.SelectField;

import java.util.List;

import kotlin.Pair;

/**
 * Screen that shows one dynamic form: a toolbar over a {@link FormFragment}, which this activity
 * serves as delegate. Subclasses load the form with {@link #createFormFromJson(String)} and react
 * to the delegate callbacks; select fields open {@link SelectActivity} and come back through
 * {@link #onActivityResult(int, int, Intent)}.
 */
public abstract class FormActivity extends AppCompatActivity implements FormFragmentDelegate {

    private Form form;
    private FormFragment formFragment;

    @Nullable
    public Form getForm() {
        return form;
    }

    @Nullable
    public FormFragment getFormFragment() {
        return formFragment;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Forms draw their own toolbar, so the window has no action bar.
        setTheme(R.style.AppTheme_NoActionBar);
        // The theme is set before super.onCreate and setContentView because the window decor is
        // built from the theme in force at that point.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form);
        formFragment = new FormFragment();
        // The delegate is set before the fragment is added, so callbacks it makes while being
        // added reach this activity.
        formFragment.setDelegate(this);
        // commitNow adds the fragment at once, so formFragment is attached by the time a subclass
        // calls createFormFromJson after super.onCreate.
        getSupportFragmentManager().beginTransaction().replace(R.id.form_container, formFragment).commitNow();
    }

    /**
     * Reads the form and hands it to the fragment at once, which sets it up (default values, rules),
     * so values a subclass sets afterwards stay; it is shown once the fragment's views exist
     * ({@link #onReady()}).
     */
    public void createFormFromJson(String json) {
        form = Form.Companion.fromJSON(json);
        // Before onCreate the fragment is null; the form is kept and handed over in onReady.
        if (formFragment != null) {
            formFragment.setForm(form);
        }
    }

    /** Lays the form out again, e.g. after fields changed. */
    public void render() {
        // Rendering needs the fragment's views; until they exist, onReady does the first render.
        if (formFragment != null && formFragment.getView() != null) {
            formFragment.render();
        }
    }

    @Override
    public void onReady() {
        RecyclerView list = formFragment.requireView().findViewById(R.id.list_recycler_view);
        // This replaces the list's first decoration with the form divider, so the list must
        // already hold at least one decoration.
        list.removeItemDecorationAt(0);
        list.addItemDecoration(new FormDividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // This is an identity check: setForm runs again only for a form the fragment doesn't hold.
        // When it already holds it, a render keeps the values a subclass set since.
        if (form != null && formFragment.getForm() != form) {
            formFragment.setForm(form);
        } else if (form != null) {
            formFragment.render();
        }
    }

    @Override
    public void onValueChanged(Field field) { }

    @Override
    public void onFormChanged() { }

    @Override
    public void onFormLoaded(Form form) { }

    @Nullable
    @Override
    public Object defaultValueForField(Field field) {
        return null;
    }

    @Override
    public void onSubmit() { }

    @Override
    public void onCancel() {
        // By default, cancelling and succeeding both close the screen.
        finish();
    }

    @Override
    public void onSuccess() {
        finish();
    }

    @Nullable
    @Override
    public List<Pair<String, Object>> selectItemsForField(SelectField field) {
        // Uses the field's own items as label/value pairs; override to supply them another way.
        return (List) field.getItems();
    }

    @Override
    public void startSelectActivity(SelectField selectField) {
        // The field's request code routes the result back to it through fieldForRequestCode, so
        // each select field needs its own code.
        startActivityForResult(SelectActivity.Companion.getIntent(this, selectField, selectItemsForField(selectField)),
                selectField.getRequestCode());
    }

    @Override
    public void startCustomAddActivity(CustomAddField selectField) { }

    @Override
    public boolean shouldStartDateActivity(DateField dateField) {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for unknown request codes, cancelled pickers and results without data are
        // ignored.
        SelectField field = form != null ? form.fieldForRequestCode(requestCode) : null;
        if (field != null && resultCode == Activity.RESULT_OK && data != null) {
            formFragment.handlePickerValue(field, data);
        }
    }
}
