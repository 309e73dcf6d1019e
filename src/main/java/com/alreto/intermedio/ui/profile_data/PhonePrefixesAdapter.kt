package com.alreto.intermedio.ui.profile_data

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.alreto.intermedio.databinding.ViewPhonePrefixBinding
import com.alreto.intermedio.domain.PhonePrefix

/**
 * Adaptador, para crear las vistas que aparecerán en la lista desplegable que ofrecerá al usuario elegir su prefijo telefónico
 * @param context contexto de la actividad
 * @param resource recurso que corresponde con el layout de los elementos que se verán en la lista desplegable
 * @param list lista de prefijos telefónicos
 * @param usingSP indica si se muestra el nombre del prefijo en lugar de su nombre en inglés
 * */
internal class PhonePrefixesAdapter(context: Context,
                                    private val resource: Int,
                                    private val list: MutableList<PhonePrefix>,
                                    private val usingSP: Boolean) : ArrayAdapter<PhonePrefix>(context, resource, list)
{
    /**
     * Inflador del layout de cada elemento de la lista
     * */
    private val vi = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Crea las vistas que se mostrarán en el campo donde se seleccionó el prefijo
     * @param position posición que el elemento ocupa en la lista
     * @param convertView vista reciclada
     * @param parent padre de la vista
     * @return layout relleno con los datos correspondientes al elemento
     * */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View
    {
        val view: View
        val holder: ViewHolder

        // Inflate and bind only when there is no recycled view. The holder is stored in the tag so
        // a reused view skips the binding lookup.
        if (convertView == null)
        {
            view = vi.inflate(resource, null)
            holder = ViewHolder(view)
            view.tag = holder
        }
        else
        {
            view = convertView
            // This relies on the recycled view having been inflated here, since only that path
            // stores a ViewHolder in the tag.
            holder = view.tag as ViewHolder
        }

        // The closed field shows only the prefix code, without the name.
        holder.tvPhonePrefix.text = list[position].phonePrefix
        return view
    }

    /**
     * Crea las vistas que se mostrarán en cada elemento de la lista desplegable de prefijos
     * @param position posición que el elemento ocupa en la lista desplegable
     * @param convertView vista reciclada
     * @param parent padre de la vista
     * @return layout relleno con los datos correspondientes al elemento
     * */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View
    {
        val view: View
        val holder: ViewHolder

        if (convertView == null)
        {
            view = vi.inflate(resource, null)
            holder = ViewHolder(view)
            view.tag = holder
        }
        else
        {
            view = convertView
            holder = view.tag as ViewHolder
        }

        val phonePrefix = list[position]
        // An entry with an empty prefix gives a blank row instead of a name followed by " ()".
        if (phonePrefix.phonePrefix == "")
        {
            holder.tvPhonePrefix.text = ""
        }
        else
        {
            // The name is chosen by usingSP. For example, name "X" and prefix "+1" give "X (+1)".
            val namePrefix = (if(usingSP) { phonePrefix.name }
                                else { phonePrefix.name_en }) + " (" + phonePrefix.phonePrefix + ")"

            holder.tvPhonePrefix.text = namePrefix
        }
        
        return view
    }

    /**
     * Manejador del layout que se aplicará a cada elemento, encapsulando sus vistas
     * @param view layout que se aplicará a cada elemento
     * */
    class ViewHolder(view: View)
    {
        /**
         * The resource must be a layout that ViewPhonePrefixBinding can bind, or bind throws when
         * the view is created.
         */
        private val binding: ViewPhonePrefixBinding = ViewPhonePrefixBinding.bind(view)
        var tvPhonePrefix: TextView = binding.tvPhonePrefix
    }
}
