/*
 * Lets the user write or edit a personal note attached to one fatwa. The fatwa id comes from the
 * fragment arguments into a view model scoped to this fragment, which opens the main and user
 * databases and loads any stored note to prefill the inputs. On save, blank fields are rejected
 * and the note is looked up again. Then either a new note is inserted, or the existing one is
 * updated under its own id and the update is posted on the EventBus. Both save paths show a toast
 * and close the dialog.
 */
package com.torrador.fatawaothaimeen.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.torrador.fatawaothaimeen.R
import com.torrador.fatawaothaimeen.databinding.FrgDgNoteBinding
import com.torrador.fatawaothaimeen.model.Entity.UserData.UserNote
import com.torrador.fatawaothaimeen.ui.ViewModels.vm_fragments.NoteDgFrgVM
import com.torrador.fatawaothaimeen.utils.MyConstants
import com.zenvitor.Events.NotifyEvent
import com.zenvitor.base_act_frg.myapp.BaseDialogFragment
import com.zenvitor.utilities.AppFont
import com.zenvitor.utilities.CustomAlertDialog
import com.zenvitor.utilities.KeyBoardUtil
import org.greenrobot.eventbus.EventBus

class NoteDgFrg : BaseDialogFragment()
{
    /**
     * Created in initVmWork, which must run before setWork, because setWork reads and writes this
     * view model.
     */
    lateinit var frgVM: NoteDgFrgVM
    private var _binding: FrgDgNoteBinding? = null
    private val binding get() = _binding!!
    lateinit var customAlertDialog: CustomAlertDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {
        _binding = FrgDgNoteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // Apply the custom dialog style without a title
        setStyle(STYLE_NO_TITLE, R.style.CustomDialog)
    }


    override fun initVmWork()
    {
        frgVM = ViewModelProvider(this,  ViewModelProvider.AndroidViewModelFactory.getInstance(myActivity.application)).get(NoteDgFrgVM::class.java)

        // Both databases are opened here so that the later loadNote, insertNote and updateNote
        // calls made from setWork have them ready.
        frgVM.initMainDatabases()
        frgVM.initUserDatabase()
    }



    override fun setWork()
    {

        customAlertDialog = CustomAlertDialog(myActivity)

        AppFont.showAppFont(containerActivity, binding.edTitle,binding.txtvTitle,binding.edDesc,binding.txtvDesc,binding.txtvSave,binding.txtvCancel)


        //receiving dialog argument value
        arguments?.let{
            if (!it.containsKey(MyConstants.Fatwa_Details_Id_Key)) return@let


            frgVM.fatwaId=it.getInt(MyConstants.Fatwa_Details_Id_Key)
            // An id of 0 skips loading, so the title and description fields stay empty.
            if(frgVM.fatwaId == 0)
                return@let


            //getting note if it already exists
            frgVM.userNote = frgVM.loadNote(frgVM.fatwaId) ?: UserNote()

            //if there is a note filling up the fields
            if(frgVM.userNote != null)
            {
                // Prefills the inputs, so opening the dialog for a fatwa that already has a note
                // shows the saved text for editing.
                binding.edTitle.setText(frgVM.userNote?.noteTitle)
                binding.edDesc.setText(frgVM.userNote?.noteDesc)


            }

        }


        //Setting Save Button
        binding.txtvSave.setOnClickListener {

            //checking for errors in the edittexts...1st priority error is displayed
            if(binding.edTitle.text.toString().trim().isBlank()){
                // The title is validated first; on any blank field an alert is shown and nothing
                // is saved or dismissed.
                customAlertDialog.alertDialog( getString(R.string.enter_note_title))
                return@setOnClickListener
            }
            else if(binding.edDesc.text.toString().trim().isBlank()){
                customAlertDialog.alertDialog( getString(R.string.enter_note_desc))
                return@setOnClickListener
            }

//hiding the keyboard
            KeyBoardUtil.hideDialogFragmentSoftKeyboard(binding.edTitle,binding.edDesc)

            //getting note if it already exists
            frgVM.userNote = frgVM.loadNote(frgVM.fatwaId)

            //if note doesnot exist creating a new one from input fields
            if(frgVM.userNote == null)
            {
                // This constructor takes no id, only the fatwa id, title and description; unlike
                // the update path, no NoteUpdateEvent is posted here.
                frgVM.insertNote(UserNote(frgVM.fatwaId,binding.edTitle.text.toString().trim(),binding.edDesc.text.toString().trim()))


                displayNoteSaved()
            }//if user note exists updating the existing one
            else{


                // Reuses the stored note's id so the update targets the existing note rather than
                // adding a second one for the same fatwa.
                val note = UserNote(frgVM.userNote?.id ?: 0,frgVM.fatwaId,binding.edTitle.text.toString().trim(),binding.edDesc.text.toString().trim())

                //updating the stored note
                frgVM.updateNote(note)

                // EventBus subscribers to NotifyEvent receive the NoteUpdateEvent key together
                // with the updated note object.
                EventBus.getDefault().post(
                    NotifyEvent(
                        MyConstants.NoteUpdateEvent,note
                    )
                );

                displayNoteSaved()

            }


        }


        binding.txtvCancel.setOnClickListener {
            dismiss()
        }

    }

    private fun displayNoteSaved()
    {
        // Uses containerActivity as the toast context, and the toast is shown before dismiss runs.
        Toast.makeText(containerActivity,getString(R.string.note_saved),Toast.LENGTH_LONG).show()

        //after making a note dismissing the dialog
        dismiss()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding once the view is destroyed, so later reads of binding throw instead of
        // touching the stale view.
        _binding = null
    }


}
